/*
 * A settings workflow activity that always shows the main toolbar and, on each start, hides the
 * onboarding toolbar if the layout has one.
 */
package com.galvemex.mobileapps.userinterface.settings

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase

abstract class SettingsWorkflowActivityBase(fragment: FragmentBase<*>, manualScreenName: ManualScreenName)
    : SettingsWorkflowDefaultActivityBase(fragment, manualScreenName) {

    /**
     * initializeUserInterface in the base class reads this to make the toolbar visible.
     */
    override val showToolbar: Boolean = true

    override fun onStart() {
        super.onStart()

        // Hide the onboarding toolbar if present
        findViewById<Toolbar>(R.id.onboarding_toolbar)?.visibility = View.GONE
    }
}
