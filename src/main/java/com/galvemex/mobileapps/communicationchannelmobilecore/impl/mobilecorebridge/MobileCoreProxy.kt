/*
 * Runs the mobile core on a dedicated background thread and exposes its Bluetooth adapter,
 * discovery and pairing services. Construction starts the thread and configures the shared
 * MobileCoreController with a handler on that thread and the InfoDbGlue. It then reads the three
 * services from the shared instance. terminate disposes the controller and stops the thread.
 */
package com.galvemex.mobileapps.communicationchannelmobilecore.impl.mobilecorebridge

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobilecore.BluetoothAdapterService
import com.galvemex.mobilecore.DeviceDiscoveryService
import com.galvemex.mobilecore.MobileCoreController
import com.galvemex.mobilecore.PairingService

internal class MobileCoreProxy(
    context: Context,
    platformLogger: PlatformLogger
) {
    private val infoDbGlue = InfoDbGlue(context)
    private val thread = HandlerThread("MobileCoreProxy")

    init {
        thread.start()
    }

    /**
     * The thread was started in the init block above, and getLooper waits until that thread has
     * prepared its looper.
     */
    private val handler = Handler(thread.looper)
    internal val bluetoothAdapterService: BluetoothAdapterService
    internal val discoveryService: DeviceDiscoveryService
    internal val pairingService: PairingService

    init {

        // Only the first option is set explicitly; the second keeps its default value.
        val configuration =
            MobileCoreController.MobileCoreConfiguration(false)

        // configure runs first. The services below are then read from the shared instance that it
        // sets up.
        MobileCoreController.configure(
            context,
            handler,
            infoDbGlue,
            logService = LogServiceImpl(platformLogger),
            configuration
        )

        bluetoothAdapterService = MobileCoreController.getSharedInstance().bluetoothAdapterService
        discoveryService = MobileCoreController.getSharedInstance().deviceDiscoveryService
        pairingService = MobileCoreController.getSharedInstance().pairingService
    }

    fun terminate() {
        MobileCoreController.dispose()
        // The controller is disposed while the thread is still running. quitSafely then lets
        // messages that are already due finish before the looper stops.
        thread.quitSafely()
    }
}
