/*
 * Declares the list of supported device names that implementations expose.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.services

interface SupportedDevicesProvider {
    val supportedDevices: List<String>
}
