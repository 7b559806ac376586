package com.galvemex.mobileapps.userinterface;

/**
 * Describes the paired hearing devices: Bluetooth name, fitting side and serial number of each.
 **/
public abstract class DeviceDescriptorService {

    /**
     * Registers a {@link DeviceDescriptorServiceObserver}. It is told the current devices at once.
     **/
    public abstract void registerObserverAsync(DeviceDescriptorServiceObserver observer);

    /**
     * Removes a registered {@link DeviceDescriptorServiceObserver}.
     **/
    public abstract void unregisterObserverAsync(DeviceDescriptorServiceObserver observer);
}
