package com.galvemex.mobileapps.hdpairingservices;

/**
 * Receives whether the phone's Bluetooth adapter is on.
 **/
public abstract class BluetoothAdapterIsEnabledObserver {

    /**
     * Called with whether the adapter is on, or null when that is unknown.
     **/
    public abstract void onIsEnabledResult(Boolean isEnabled);
}
