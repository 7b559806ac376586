/*
 * Reports which supported devices are connected over classic Bluetooth by inspecting the audio
 * devices the system exposes. getConnectedHDList matches audio device product names against
 * supportedDevicesProvider's names. On API levels from P up to but not including S, it can instead
 * match A2DP device addresses against bonded Bluetooth devices whose names match. startBTListening
 * registers an audio-device callback that pushes the recomputed list to
 * hiDevicesBluetoothConnectionListener on every add or remove; stopBTListening unregisters it.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.services

import android.bluetooth.BluetoothManager
import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build

import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger

class ClassicBTPairingService(private val context: Context, private val supportedDevicesProvider: SupportedDevicesProvider, private val platformLogger: PlatformLogger) {
    /**
     * When null, audio device changes are still observed but no one is told.
     */
    var hiDevicesBluetoothConnectionListener: HIDevicesBluetoothConnectionListener? = null

    private val audioDeviceCallback = object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
            // The added array is ignored and the whole list is recomputed, so the listener always
            // gets the full current set.
            hiDevicesBluetoothConnectionListener?.onConnectionChange(getConnectedHDList())
        }

        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
            hiDevicesBluetoothConnectionListener?.onConnectionChange(getConnectedHDList())
        }
    }

    fun isHDConnectedToClassicBluetooth(): Boolean {
        return getConnectedHDList().isNotEmpty()
    }

    fun getConnectedHDList(): List<String> {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val devices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL)

        platformLogger.log(LogLevel.DEBUGGING, "CLASSICBTDebugging: allDevices :\n"+devices.joinToString("\n"){it.productName})

        val foundSupportDevices = devices.filter {
            // Case-insensitive substring match: a supported name "abc" matches a product name "My
            // ABC 2".
            supportedDevicesProvider.supportedDevices.any { supportedDevice -> it.productName.contains(supportedDevice, ignoreCase = true) }}

        // No product name matched: look up bonded device names by the A2DP device address
        val deviceNames = if (foundSupportDevices.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // The address filter uses exact string equality, while the name lookup ignores case.
            // Unresolved names are dropped by mapNotNull, and repeated names are collapsed.
            devices.filter { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP && getPairedHDMacAddresses().contains(it.address) }.mapNotNull { getPairedDeviceNameByMacAddress(it.address) }.distinct()
        } else {
            // distinct collapses several audio endpoints that report the same product name into
            // one entry.
            foundSupportDevices.map { it.productName.toString() }.distinct()
        }
        platformLogger.log(LogLevel.DEBUGGING, "CLASSICBTDebugging: matched devices: ${deviceNames.joinToString("\n")}")
        return deviceNames
    }

    private fun getPairedHDMacAddresses(): List<String> {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        return bluetoothManager.adapter.bondedDevices.filter {
            // Bonded devices with no name are treated as non-matching.
            supportedDevicesProvider.supportedDevices.any { supportedDevice -> it.name?.contains(supportedDevice, ignoreCase = true) ?: false }
        }.map { it.address }
    }

    private fun getPairedDeviceNameByMacAddress(macAddress: String): String? {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // The first bonded device whose address matches ignoring case wins, and its name may be
        // null.
        return bluetoothManager.adapter.bondedDevices.filter { it.address.lowercase() == macAddress.lowercase() }.map { it.name }.firstOrNull()
    }

    fun getConnectedDeviceBluetoothName(): String? {
        val list = getConnectedHDList()
        // Null when no supported device is matched.
        return list.firstOrNull()
    }

    fun startBTListening() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // With a null handler, the callbacks are delivered on the main looper.
        audioManager.registerAudioDeviceCallback(audioDeviceCallback, null)
    }

    fun stopBTListening() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.unregisterAudioDeviceCallback(audioDeviceCallback)
    }
}
