/*
 * Supplies a fixed list of two device name strings as supportedDevices. The getter builds a new
 * list on each read.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.providers

import com.galvemex.mobileapps.userinterface.workflowengine.services.SupportedDevicesProvider

class CasablancaSupportedDevicesProvider: SupportedDevicesProvider {
  override val supportedDevices: List<String> get() {
    return listOf(
      "ConCPlus1",
      "Conv Clear"
    )
  }
}
