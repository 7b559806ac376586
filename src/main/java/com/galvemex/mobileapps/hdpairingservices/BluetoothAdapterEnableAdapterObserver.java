package com.galvemex.mobileapps.hdpairingservices;

/**
 * Receives the result of switching the phone's Bluetooth adapter on.
 **/
public abstract class BluetoothAdapterEnableAdapterObserver {

    /**
     * Called with whether the adapter is on now.
     **/
    public abstract void onEnableAdapterResult(boolean enabled);
}
