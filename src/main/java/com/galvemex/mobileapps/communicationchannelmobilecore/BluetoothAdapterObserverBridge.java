/*
 * Callback the adapter bridge calls with the old and new adapter state.
 */
package com.galvemex.mobileapps.communicationchannelmobilecore;

public abstract class BluetoothAdapterObserverBridge {
    public abstract void stateChanged(BluetoothAdapterStateBridge previousState, BluetoothAdapterStateBridge currentState);
}
