package com.galvemex.mobilecore

/**
 * The phone's Bluetooth adapter as the engine sees it.
 */
class BluetoothAdapterService internal constructor(private val mcBridge: MCBridge) {
    interface Observer {
        fun onBluetoothAdapterStateChanged(enabled: Boolean)
    }

    private val observers = mutableListOf<Observer>()

    val isEnabled: Boolean get() = mcBridge.isBluetoothEnabled

    /** The engine is listened to while any observer is registered. */
    @Synchronized
    fun registerObserver(observer: Observer) {
        if (observers.contains(observer)) return
        if (observers.isEmpty()) mcBridge.setAdapterListener { enabled -> synchronized(this) { observers.toList() }.forEach { it.onBluetoothAdapterStateChanged(enabled) } }
        observers.add(observer)
    }

    @Synchronized
    fun unregisterObserver(observer: Observer) {
        if (observers.remove(observer) && observers.isEmpty()) mcBridge.setAdapterListener(null)
    }
}
