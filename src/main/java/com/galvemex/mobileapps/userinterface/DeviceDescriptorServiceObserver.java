package com.galvemex.mobileapps.userinterface;

import java.util.ArrayList;

/**
 * Observes the {@link DeviceDescriptorService}.
 **/
public abstract class DeviceDescriptorServiceObserver {

    /**
     * Called with all paired devices whenever one of them changes.
     **/
    public abstract void onStateChanged(ArrayList<DeviceInformation> deviceInformation);
}
