package com.galvemex.mobileapps.hdpairingservices;

/**
 * Observes the phone's Bluetooth adapter.
 **/
public abstract class BluetoothAdapterObserver {

    /**
     * Called when the adapter was switched on or off.
     **/
    public abstract void stateChanged(boolean enabledState);

    /**
     * Called when the adapter state could not be read.
     **/
    public abstract void onError(PairingError pairingError);
}
