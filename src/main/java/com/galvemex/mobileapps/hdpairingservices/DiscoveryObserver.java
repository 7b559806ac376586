package com.galvemex.mobileapps.hdpairingservices;

/**
 * Observes the discovery of hearing instruments.
 **/
public abstract class DiscoveryObserver {

    /**
     * Called when a new set of hearing instruments was discovered.
     **/
    public abstract void deviceDiscovered(FittingDevicesInfo fittingDevicesInfo);

    /**
     * Called when a discovered set changed, for example when its second instrument was found.
     **/
    public abstract void fittingDevicesInfoUpdated(FittingDevicesInfo fittingDevicesInfo);

    /**
     * Called when a discovered set is no longer seen.
     **/
    public abstract void deviceDisappeared(int deviceHandleId);

    /**
     * Called when a device was found that is no supported hearing instrument.
     **/
    public abstract void incompatibleDeviceDiscovered(String name);

    /**
     * Called when the button of a discovered hearing instrument was pressed.
     **/
    public abstract void deviceButtonPressed(int deviceHandleId);

    /**
     * Called when the discovery failed.
     **/
    public abstract void onError(PairingError pairingError);
}
