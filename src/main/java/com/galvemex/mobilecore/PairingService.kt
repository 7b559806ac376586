package com.galvemex.mobilecore

/**
 * Pairs discovered devices and forgets paired ones.
 */
class PairingService internal constructor(private val controller: MobileCoreController) {

    val pairedDevices: List<Device> get() = controller.getPairedDevices()

    /**
     * The callback gets the paired device, or the reason pairing failed: the adapter is off, or
     * the device is no longer in pairing mode (InvalidState).
     */
    fun pair(device: DiscoveredDevice, callback: (Device?, ConnectionFailureReason?) -> Unit) {
        controller.logService.info(TAG, "pair ${device.bluetoothName}")
        controller.mcBridge.pairDevice(device.pairedDeviceHandle) { handle, mcDevice, failure ->
            if (mcDevice == null) {
                controller.logService.error(TAG, "pairing failed: $failure")
                callback(null, when (failure) {
                    MCConnectionFailedReason.BLUETOOTH_ADAPTER_TURNED_OFF -> ConnectionFailureReason.BluetoothAdapterTurnedOff
                    MCConnectionFailedReason.INVALID_STATE -> ConnectionFailureReason.InvalidState
                    else -> ConnectionFailureReason.Failed
                })
            } else {
                // The engine knows the pairing now; a device paired before keeps its DeviceImpl.
                val paired = controller.getPairedDevice(handle) as DeviceImpl
                paired.updateConnectionInfo(handle, mcDevice.bluetoothName, DeviceDescriptorImpl(mcDevice))
                callback(paired, null)
            }
        }
    }

    /** Ends the device's connections and removes the pairing on the phone. */
    fun unpair(device: Device) {
        controller.logService.info(TAG, "unpair ${device.bluetoothName}")
        controller.removePairedDevice(device as DeviceImpl)
    }

    companion object {
        private const val TAG = "Pairing"
    }
}
