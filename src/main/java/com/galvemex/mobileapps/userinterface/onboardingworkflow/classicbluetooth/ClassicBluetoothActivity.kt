/*
 * Hosts one ClassicBluetoothFragment, handing it and a ManualScreenName to
 * SingleFragmentActivityBase, and adds no behavior of its own.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityBase

class ClassicBluetoothActivity : SingleFragmentActivityBase(ClassicBluetoothFragment(), ManualScreenName.EDIT_PROGRAM_NAME)
