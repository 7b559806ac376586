package com.galvemex.mobileapps.application;

/**
 * Observes the {@link OtcDeviceConfigService}.
 **/
public abstract class OtcDeviceConfigServiceObserver {

    /**
     * Called when the state changes.
     **/
    public abstract void onStateChanged(CanExecuteState enableFactoryStateCanExecute);
}
