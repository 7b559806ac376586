package com.galvemex.mobileapps.communicationchannelmobilecore;

public abstract class PairingObserverBridge {
    /** The paired device's handle, or the reason pairing failed. **/
    public abstract void pairingFinished(int handleId, byte[] pairedDeviceHandle, ConnectionFailureReasonBridge error);
}
