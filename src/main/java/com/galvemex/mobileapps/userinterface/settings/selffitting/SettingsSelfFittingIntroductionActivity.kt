/*
 * Settings-workflow screen that hosts SettingsSelfFittingIntroductionFragment, with the
 * self-fitting title and the ONBOARDING_SELF_FITTING_INTRODUCTION screen name.
 */
package com.galvemex.mobileapps.userinterface.settings.selffitting

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityBase

class SettingsSelfFittingIntroductionActivity : SettingsWorkflowActivityBase(SettingsSelfFittingIntroductionFragment(), ManualScreenName.ONBOARDING_SELF_FITTING_INTRODUCTION) {
    override fun getActivityTitleResourceId(): Int {
        return R.string.all_selffitting
    }

    /**
     * Returning false keeps the back action out of the menu on this screen.
     */
    override fun getIsBackActionMenuVisible(): Boolean {
        return false
    }
}
