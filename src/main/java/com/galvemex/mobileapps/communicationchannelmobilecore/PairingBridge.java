package com.galvemex.mobileapps.communicationchannelmobilecore;

import java.util.ArrayList;

/**
 * Pairs discovered devices; a paired device is known by its handle from then on.
 **/
public abstract class PairingBridge {
    public abstract BridgeLogger getLogger();

    /** Pairs the discovered device of handleId. **/
    public abstract void pair(int handleId, PairingObserverBridge observer);

    public abstract void unpair(byte[] pairedDeviceHandle);

    public abstract ArrayList<byte[]> getPairedDeviceHandles();
}
