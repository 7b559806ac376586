package com.galvemex.mobileapps.application;

/**
 * Configures over-the-counter hearing instruments.
 **/
public abstract class OtcDeviceConfigService {

    /**
     * Reads whether the hearing instruments are in their factory state.
     **/
    public abstract void queryOtcFactoryStateAsync(OtcFactoryStateReceiver receiver);

    /**
     * Enables the gestures.
     **/
    public abstract void enableGesturesAsync();

    /**
     * Disables the gestures.
     **/
    public abstract void disableGesturesAsync();

    /**
     * Puts the hearing instruments into their factory state.
     **/
    public abstract void enableFactoryStateAsync();

    /**
     * Registers a {@link OtcDeviceConfigServiceObserver}. It is told the current state at once.
     **/
    public abstract void registerObserverAsync(OtcDeviceConfigServiceObserver observer);

    /**
     * Removes a registered {@link OtcDeviceConfigServiceObserver}.
     **/
    public abstract void unregisterObserverAsync(OtcDeviceConfigServiceObserver observer);
}
