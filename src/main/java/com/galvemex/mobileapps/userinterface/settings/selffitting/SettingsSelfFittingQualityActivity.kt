package com.galvemex.mobileapps.userinterface.settings.selffitting

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.quality.SelfFittingQualityFragment
import com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityBase

/**
 * Reuses the onboarding fragment of this self-fitting step when the fitting runs from the settings.
 */
class SettingsSelfFittingQualityActivity : SettingsWorkflowActivityBase(SelfFittingQualityFragment(), ManualScreenName.ONBOARDING) {
    override fun getActivityTitleResourceId() = R.string.all_selffitting
}
