/*
 * Screen shown in the settings workflow after a self-fitting attempt fails, hosting
 * SelfFittingFailedRetryFragment under the ONBOARDING_SELF_FITTING_FAILED screen name.
 */
package com.galvemex.mobileapps.userinterface.settings.selffitting

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.failedretry.SelfFittingFailedRetryFragment
import com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityBase

class SettingsSelfFittingFailedRetryActivity : SettingsWorkflowActivityBase(SelfFittingFailedRetryFragment(), ManualScreenName.ONBOARDING_SELF_FITTING_FAILED) {
    /**
     * Uses the same self-fitting title string as the introduction screen.
     */
    override fun getActivityTitleResourceId(): Int {
        return R.string.all_selffitting
    }
}
