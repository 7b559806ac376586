/*
 * Hosts SoundProfileIntroductionFragment as a settings workflow screen, tracked under the
 * self-fitting introduction screen name, and titled with the sound profile string.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.soundprofile

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityBase

class SoundProfileIntroductionActivity : SettingsWorkflowActivityBase(SoundProfileIntroductionFragment(), ManualScreenName.ONBOARDING_SELF_FITTING_INTRODUCTION)
{
    override fun getActivityTitleResourceId(): Int
    {
        return R.string.all_sound_profile
    }
}
