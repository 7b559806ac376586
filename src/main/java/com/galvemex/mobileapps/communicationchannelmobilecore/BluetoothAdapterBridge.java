package com.galvemex.mobileapps.communicationchannelmobilecore;

/**
 * The phone's Bluetooth adapter: its state, changing it, and observing changes.
 **/
public abstract class BluetoothAdapterBridge {
    public abstract BridgeLogger getLogger();

    public abstract BluetoothAdapterStateBridge getCurrentState();

    /** Whether the app may turn the adapter on or off. **/
    public abstract boolean isStateChangePossible();

    public abstract void enable();

    public abstract void disable();

    public abstract void registerObserver(BluetoothAdapterObserverBridge bluetoothAdapterObserver);

    public abstract void unregisterObserver(BluetoothAdapterObserverBridge bluetoothAdapterObserver);
}
