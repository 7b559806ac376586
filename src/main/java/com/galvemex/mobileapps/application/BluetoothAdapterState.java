package com.galvemex.mobileapps.application;

/**
 * The state of the phone's Bluetooth adapter. UNKNOWN until it was read the first time.
 **/
public enum BluetoothAdapterState {
    UNKNOWN,
    ENABLED
}
