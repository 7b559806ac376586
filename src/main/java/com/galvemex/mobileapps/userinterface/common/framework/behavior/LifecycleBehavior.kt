/*
 * Base for helpers tied to a lifecycle owner, which they hold only weakly.
 */
package com.galvemex.mobileapps.userinterface.common.framework.behavior

import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

open class LifecycleBehavior(lifecycleOwner: LifecycleOwner) {
    val weakOwner = WeakReference(lifecycleOwner)
}
