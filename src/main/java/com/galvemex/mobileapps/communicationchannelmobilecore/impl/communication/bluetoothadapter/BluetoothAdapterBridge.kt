/*
 * Exposes the Android Bluetooth adapter to the bridge layer. State queries and change
 * notifications go through the injected BluetoothAdapterService, while enable, disable and the
 * capability check call the platform BluetoothAdapter directly. The bridge registers itself as the
 * service's observer only while its own observer list is non-empty, and passes each service
 * callback on to every bridge observer. The service must be set before getCurrentState,
 * registerObserver or unregisterObserver is called, because each of them requires it.
 */
package com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.bluetoothadapter

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.galvemex.mobileapps.communicationchannelmobilecore.BluetoothAdapterObserverBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.BluetoothAdapterStateBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.BridgeLogLevel
import com.galvemex.mobileapps.communicationchannelmobilecore.BridgeLogger
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.logging.Logger
import com.galvemex.mobilecore.BluetoothAdapterService

class BluetoothAdapterBridge(private val context: Context) :
    com.galvemex.mobileapps.communicationchannelmobilecore.BluetoothAdapterBridge(), BluetoothAdapterService.Observer {

    /**
     * When observers exist, changing the service moves the bridge's registration from the old
     * service to the new one. Setting null only detaches from the old service and keeps the
     * observer list, so a later non-null value reattaches.
     */
    internal var service: BluetoothAdapterService? = null
        set(value) {
            // While observers exist, the monitoring follows the service that is set
            if (value == null) {
                if (observers.size != 0) {
                    field?.unregisterObserver(this)
                }
            } else if (observers.size != 0) {
                field?.unregisterObserver(this)
                value.registerObserver(this)
            }

            field = value
        }

    private var observers = ArrayList<BluetoothAdapterObserverBridge>()

    /**
     * The cast throws ClassCastException if the shared logger is not a BridgeLogger.
     */
    override fun getLogger(): BridgeLogger = Logger.bluetoothAdapter.common as BridgeLogger

    override fun getCurrentState(): BluetoothAdapterStateBridge {
        // require throws IllegalArgumentException while no service has been set.
        require(service != null)
        return if (service?.isEnabled == true) BluetoothAdapterStateBridge.ENABLED
        else BluetoothAdapterStateBridge.DISABLED
    }

    override fun isStateChangePossible (): Boolean {
        // From Android 12 (API 31), Bluetooth state changes need the BLUETOOTH_CONNECT runtime
        // permission. On older versions no runtime check is made here.
        val isConnectPermissionGranted =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                true
            }

        // getDefaultAdapter returns null on devices without Bluetooth, so the result is true only
        // when an adapter is present and the permission is granted.
        return BluetoothAdapter.getDefaultAdapter() != null && isConnectPermissionGranted
    }

    override fun enable() {
        // Does nothing when the device has no adapter.
        BluetoothAdapter.getDefaultAdapter()?.enable()
    }

    override fun disable() {
        BluetoothAdapter.getDefaultAdapter()?.disable()
    }

    override fun registerObserver(bluetoothAdapterObserver: BluetoothAdapterObserverBridge?) {
        // This check runs before the null test, so even a null observer throws when no service is
        // set.
        require(service != null)

        if (bluetoothAdapterObserver == null) {
            Logger.bluetoothAdapter.log(BridgeLogLevel.DEBUG, "Null observer, nothing to do")
            return
        }

        if (observers.contains(bluetoothAdapterObserver)) {
            Logger.bluetoothAdapter.log(BridgeLogLevel.DEBUG, "Observer is already registered")
            return
        }

        // The bridge attaches to the service only when the first observer arrives, so the service
        // sees it once however many observers there are.
        if (observers.size == 0) {
            Logger.bluetoothAdapter.log(BridgeLogLevel.DEBUG, "Observers now exist, monitoring for changes")
            service?.registerObserver(this)
        }

        observers.add(bluetoothAdapterObserver)
        Logger.bluetoothAdapter.log(BridgeLogLevel.DEBUG, "Observer registered")
    }

    override fun unregisterObserver(bluetoothAdapterObserver: BluetoothAdapterObserverBridge?) {
        require(service != null)

        if (bluetoothAdapterObserver == null) {
            Logger.bluetoothAdapter.log(BridgeLogLevel.DEBUG, "Null observer, nothing to do")
            return
        }

        if (!observers.remove(bluetoothAdapterObserver)) {
            Logger.bluetoothAdapter.log(BridgeLogLevel.DEBUG, "Observer not registered")
            return
        }

        Logger.bluetoothAdapter.log(BridgeLogLevel.DEBUG, "Observer was removed")

        // The bridge detaches after the last observer is removed, so it keeps no service
        // subscription while nobody listens.
        if (observers.size == 0) {
            Logger.bluetoothAdapter.log(BridgeLogLevel.DEBUG, "No observers left, not monitoring changes")
            service?.unregisterObserver(this)
        }
    }

    override fun onBluetoothAdapterStateChanged(enabled: Boolean) {
        // The previous state is taken as the opposite of the new one. For example, enabled = true
        // reports DISABLED to ENABLED.
        val previousStateBridge =
            if (enabled) BluetoothAdapterStateBridge.DISABLED else BluetoothAdapterStateBridge.ENABLED
        val currentStateBridge =
            if (enabled) BluetoothAdapterStateBridge.ENABLED else BluetoothAdapterStateBridge.DISABLED

        Logger.bluetoothAdapter.log(BridgeLogLevel.DEBUG, "State changed from $previousStateBridge to $currentStateBridge")
        for (bluetoothAdapterObserverBridge in observers) {
            bluetoothAdapterObserverBridge.stateChanged(previousStateBridge, currentStateBridge)
        }
    }
}
