package com.galvemex.mobileapps.application;

/**
 * Observes the state of the phone's Bluetooth adapter.
 **/
public interface BluetoothAdapterStateObserver {

    /**
     * Called when the state changes.
     **/
    void onAdapterStateChanged(BluetoothAdapterState bluetoothAdapterState);
}
