/*
 * Replaces the activity's default back navigation with a call to showExitDialog, which is skipped
 * once the activity is finishing. An observer added in init registers the back callback on each
 * start and removes it on each stop. Back presses are therefore only intercepted while the
 * activity is started.
 */
package com.galvemex.mobileapps.userinterface.common.framework.behavior

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.galvemex.mobileapps.userinterface.common.extensions.showExitDialog
import java.lang.ref.WeakReference

class ExitAppDialogBehavior(activity: AppCompatActivity) : LifecycleBehavior(activity) {
    private val weakActivity: WeakReference<AppCompatActivity> = WeakReference(activity)

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The activity is held weakly, so a press that arrives after it has been collected
            // does nothing.
            weakActivity.get()?.let {
                if (!it.isFinishing) {
                    showExitDialog(it)
                }
            }
        }
    }

    private val lifecycleObserver = LifecycleEventObserver { lifecycleOwner, event ->
        when (event) {
            Lifecycle.Event.ON_START -> weakActivity.get()?.onBackPressedDispatcher?.addCallback(lifecycleOwner, backPressedCallback)
            Lifecycle.Event.ON_STOP -> backPressedCallback.remove()
            else -> {}
        }
    }

    init {
        weakOwner.get()?.lifecycle?.addObserver(lifecycleObserver)
    }
}
