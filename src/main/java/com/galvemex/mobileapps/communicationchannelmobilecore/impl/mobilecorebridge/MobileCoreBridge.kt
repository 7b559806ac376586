/*
 * Implements the public mobile-core bridge. It owns the sub-bridges handed out to callers and, on
 * activation, plugs the services of a newly built MobileCoreProxy into the adapter, discovery and
 * pairing bridges. activate and deactivate must alternate, starting with activate. Each one checks
 * with require whether a proxy exists, so a repeated call throws IllegalArgumentException. The
 * reader, writer, notifier, connection and channel-access bridges share one
 * PairedDeviceRepository, and discovery and pairing share one DiscoveredDeviceRepository.
 */
package com.galvemex.mobileapps.communicationchannelmobilecore.impl.mobilecorebridge

import android.content.Context
import com.galvemex.mobileapps.communicationchannelmobilecore.ActivationStatus
import com.galvemex.mobileapps.communicationchannelmobilecore.BridgeLogLevel
import com.galvemex.mobileapps.communicationchannelmobilecore.BridgeLogger
import com.galvemex.mobileapps.communicationchannelmobilecore.ErrorObserver
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.bluetoothadapter.BluetoothAdapterBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.connection.ConnectionRepositoryBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.devicerepository.PairedDeviceRepository
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.discovery.DiscoveredDeviceRepository
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.discovery.DiscoveryBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.pairing.PairingBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.devicechannelaccess.DeviceChannelAccessRepositoryBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.logging.Logger
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.samaccess.DeviceObjectNotifierRepositoryBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.samaccess.DeviceObjectReaderRepositoryBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.samaccess.DeviceObjectWriterRepositoryBridge
import com.galvemex.mobileapps.platformabstraction.PlatformLogger

internal class MobileCoreBridge internal constructor(
    private val context: Context,
    private val platformLogger: PlatformLogger
) : com.galvemex.mobileapps.communicationchannelmobilecore.MobileCoreBridge() {
    /**
     * Init blocks and property initializers run in declaration order, so the shared Logger gets
     * its platform logger before any sub-bridge below is constructed.
     */
    init {
        Logger.platformLogger = platformLogger
    }

    /**
     * This is non-null exactly between activate and deactivate, and its presence is what their
     * require checks test.
     */
    private var proxy: MobileCoreProxy? = null
    private var _status = ActivationStatus.DEACTIVE
    override val status: ActivationStatus
        get() {
            return _status
        }

    /**
     * Each observer is held at most once, because registerObserver skips one that is already
     * present.
     */
    private val observers = ArrayList<ErrorObserver>()
    private val pairedDeviceRepository = PairedDeviceRepository()

    override val bluetoothAdapterBridge = BluetoothAdapterBridge(this.context)
    /**
     * The discovery and pairing bridges are built over this same repository instance.
     */
    private val discoveredDeviceRepository = DiscoveredDeviceRepository()
    private val discoveryService = DiscoveryBridge(discoveredDeviceRepository)
    private val pairingBridgeImpl =
        PairingBridge(discoveredDeviceRepository)

    override val pairingBridge: com.galvemex.mobileapps.communicationchannelmobilecore.PairingBridge
        get() {
            // Exposes the internal PairingBridge through the public interface type.
            return pairingBridgeImpl as com.galvemex.mobileapps.communicationchannelmobilecore.PairingBridge
        }

    override val discoveryBridge: DiscoveryBridge
        get() {
            return discoveryService
        }

    override val deviceObjectReaderRepositoryBridge =
        DeviceObjectReaderRepositoryBridge(pairedDeviceRepository)

    override val connectionRepositoryBridge = ConnectionRepositoryBridge(pairedDeviceRepository)

    override val deviceObjectWriterRepositoryBridge =
        DeviceObjectWriterRepositoryBridge(pairedDeviceRepository)

    override val deviceObjectNotifierRepositoryBridge =
        DeviceObjectNotifierRepositoryBridge(pairedDeviceRepository)

    override val deviceChannelAccessRepositoryBridge =
        DeviceChannelAccessRepositoryBridge(pairedDeviceRepository)

    /**
     * The general logger's common object is cast to BridgeLogger on every access.
     */
    override val logger: BridgeLogger
        get() = Logger.general.common as BridgeLogger

    override fun registerObserver(observer: ErrorObserver?) {

        // A null observer fails here with IllegalArgumentException.
        require(observer != null)

        Logger.general.log(BridgeLogLevel.DEBUG, "Request to register an observer")

        if (observers.contains(observer)) {
            Logger.general.log(BridgeLogLevel.DEBUG, "Observer is already registered")
            return
        }

        observers.add(observer)
        Logger.general.log(BridgeLogLevel.DEBUG, "Observer registered")
    }

    override fun unregisterObserver(observer: ErrorObserver?) {

        require(observer != null)

        // remove returns false when the observer was absent. The closing log line is written in
        // both cases.
        if (!observers.remove(observer)) {
            Logger.general.log(BridgeLogLevel.DEBUG, "Observer is not registered")
        }

        Logger.general.log(BridgeLogLevel.DEBUG, "Observer unregistered")
    }

    override fun activate() {
        // A second activate without a deactivate throws here, before another proxy is built.
        require(proxy == null)

        val proxyBeingCreated = MobileCoreProxy(
            context,
            platformLogger
        )

        // proxy is assigned before wiring, because the discovery and pairing lines below read
        // their services through it.
        proxy = proxyBeingCreated

        // All three bridges receive services of the same new proxy: the adapter bridge from the
        // local value, the other two through proxy.
        bluetoothAdapterBridge.service = proxyBeingCreated.bluetoothAdapterService
        discoveryService.setService(proxy?.discoveryService)
        pairingBridgeImpl.setService(proxy?.pairingService)

        _status = ActivationStatus.ACTIVE
        Logger.general.log(BridgeLogLevel.DEBUG, "MobileCore is initialized")
    }

    override fun deactivate() {
        // Deactivating while inactive fails with IllegalArgumentException.
        require(proxy !== null)

        // Services are detached from the bridges before the proxy is terminated, so the bridges no
        // longer hold services of the disposed controller.
        bluetoothAdapterBridge.service = null
        discoveryService.setService(null)
        pairingBridgeImpl.setService(null)
        proxy?.terminate()
        _status = ActivationStatus.DEACTIVE
        // Clearing proxy lets a later activate build a fresh one.
        proxy = null
        Logger.general.log(BridgeLogLevel.DEBUG, "MobileCore is terminated")
    }
}
