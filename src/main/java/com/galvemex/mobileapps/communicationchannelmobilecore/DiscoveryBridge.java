package com.galvemex.mobileapps.communicationchannelmobilecore;

/**
 * Finds devices in pairing mode. Starting again forgets the devices found before.
 **/
public abstract class DiscoveryBridge {
    public abstract BridgeLogger getLogger();

    public abstract void startDiscovery(DiscoveryObserverBridge observer);

    public abstract void stopDiscovery();
}
