package com.galvemex.mobileapps.communicationchannelmobilecore;

public abstract class DiscoveryObserverBridge {
    public abstract void deviceDiscovered(DiscoveredDeviceBridge device);

    public abstract void deviceDisappeared(int handleId);

    /** Discovery ended: timed out (no reason) or could not run. **/
    public abstract void discoveryStopped(ConnectionFailureReasonBridge reason);
}
