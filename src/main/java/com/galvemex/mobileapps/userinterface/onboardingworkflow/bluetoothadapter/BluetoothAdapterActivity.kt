package com.galvemex.mobileapps.userinterface.onboardingworkflow.bluetoothadapter

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

/**
 * Onboarding shell asking the user to turn Bluetooth on (BluetoothAdapterFragment).
 */
class BluetoothAdapterActivity : OnboardingActivityBase(BluetoothAdapterFragment(), ManualScreenName.ONBOARDING)
