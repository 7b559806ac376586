/*
 * Bridges DeviceLink and the Bluetooth adapter bridge to the ConnectionService observers, wrapping
 * the work of every public call in link.dispatch. A connection change reported by the link
 * republishes both sides' states and the available sides to all registered observers; an adapter
 * change is dispatched before its state is published. Registering adds the observer and then sends
 * the current state to it alone, so it need not wait for the next change. Communication error
 * observers are kept in the link's own list.
 */
package com.galvemex.mobileapps.application.impl

import com.galvemex.mobileapps.application.AvailableSidesObserver
import com.galvemex.mobileapps.application.BluetoothAdapterState
import com.galvemex.mobileapps.application.BluetoothAdapterStateObserver
import com.galvemex.mobileapps.application.CommunicationErrorObserver
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.HiConnectionObserver
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.communicationchannelmobilecore.BluetoothAdapterObserverBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.BluetoothAdapterStateBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.MobileCoreBridge

/**
 * The connection state of each side, the sides available and the Bluetooth adapter's state, as
 * [DeviceLink] keeps them; connecting and disconnecting go to it.
 */
class ConnectionServiceImpl(private val link: DeviceLink, mobileCoreBridge: MobileCoreBridge) : ConnectionService() {
    /**
     * Duplicates are allowed: registering the same observer twice adds it twice and it is notified
     * twice, while -= removes only the first occurrence.
     */
    private val hiConnectionObservers = mutableListOf<HiConnectionObserver>()
    private val bluetoothAdapterStateObservers = mutableListOf<BluetoothAdapterStateObserver>()
    private val availableSidesObservers = mutableListOf<AvailableSidesObserver>()

    init {
        // The side argument is unused; both sides' states and the available sides are republished
        // to all current observers.
        link.addListener(object : DeviceLink.Listener {
            override fun onConnectionChanged(side: Side) {
                publishConnection(hiConnectionObservers)
                publishAvailableSides(availableSidesObservers)
            }
        })
        // The previous and current states passed in are ignored; publishing rereads
        // link.isBluetoothEnabled inside dispatch.
        val adapterObserver = object : BluetoothAdapterObserverBridge() {
            override fun stateChanged(previousState: BluetoothAdapterStateBridge, currentState: BluetoothAdapterStateBridge) =
                link.dispatch { publishBluetoothAdapterState(bluetoothAdapterStateObservers) }
        }
        link.dispatch { mobileCoreBridge.bluetoothAdapterBridge.registerObserver(adapterObserver) }
    }

    /**
     * Passes false where forceConnectAsync passes true; both only hand the call to link.connect
     * inside dispatch.
     */
    override fun connectAsync() = link.dispatch { link.connect(false) }

    override fun forceConnectAsync() = link.dispatch { link.connect(true) }

    override fun forceDisconnectAsync() = link.dispatch { link.disconnect() }

    override fun resumeChargerDisconnectAsync() = link.dispatch { link.resumeChargerDisconnect() }

    /**
     * Adds first, then publishes to a one-element list, so only the newcomer gets the current
     * state and the others are not notified again.
     */
    override fun registerHiConnectionObserverAsync(observer: HiConnectionObserver) = link.dispatch {
        hiConnectionObservers += observer
        publishConnection(listOf(observer))
    }

    override fun unregisterHiConnectionObserverAsync(observer: HiConnectionObserver) = link.dispatch { hiConnectionObservers -= observer }

    override fun registerBluetoothAdapterStateObserverAsync(observer: BluetoothAdapterStateObserver) = link.dispatch {
        bluetoothAdapterStateObservers += observer
        publishBluetoothAdapterState(listOf(observer))
    }

    override fun unregisterBluetoothAdapterStateObserverAsync(observer: BluetoothAdapterStateObserver) =
        link.dispatch { bluetoothAdapterStateObservers -= observer }

    /**
     * Goes straight to the link's errorObservers rather than to a list held here.
     */
    override fun registerCommunicationErrorObserverAsync(observer: CommunicationErrorObserver) = link.dispatch { link.errorObservers += observer }

    override fun unregisterCommunicationErrorObserverAsync(observer: CommunicationErrorObserver) = link.dispatch { link.errorObservers -= observer }

    override fun registerAvailableSidesObserverAsync(observer: AvailableSidesObserver) = link.dispatch {
        availableSidesObservers += observer
        publishAvailableSides(listOf(observer))
    }

    override fun unregisterAvailableSidesObserverAsync(observer: AvailableSidesObserver) = link.dispatch { availableSidesObservers -= observer }

    /**
     * Both sides' states and canConnect are read once before notify, so every observer in this
     * call gets the same snapshot.
     */
    private fun publishConnection(observers: List<HiConnectionObserver>) {
        val left = link.state(Side.LEFT)
        val right = link.state(Side.RIGHT)
        val canConnect = link.canConnect
        link.notify(observers) { it.onConnectionStateChanged(left, right, canConnect) }
    }

    private fun publishAvailableSides(observers: List<AvailableSidesObserver>) {
        val sides = link.availableSides
        link.notify(observers) { it.onAvailableSidesChanged(sides) }
    }

    /** The API knows no disabled state: a disabled adapter is not known to be usable. */
    private fun publishBluetoothAdapterState(observers: List<BluetoothAdapterStateObserver>) {
        val state = if (link.isBluetoothEnabled) BluetoothAdapterState.ENABLED else BluetoothAdapterState.UNKNOWN
        link.notify(observers) { it.onAdapterStateChanged(state) }
    }
}
