package com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.introduction

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase
import com.galvemex.mobileapps.userinterface.settings.selffitting.SettingsSelfFittingIntroductionFragment

/**
 * Onboarding shell of the self-fitting introduction. It shows the introduction fragment of the
 * settings variant, as SettingsSelfFittingFailedRetryActivity shows the onboarding one.
 */
class SelfFittingIntroductionActivity : OnboardingActivityBase(SettingsSelfFittingIntroductionFragment(), ManualScreenName.ONBOARDING_SELF_FITTING_INTRODUCTION)
