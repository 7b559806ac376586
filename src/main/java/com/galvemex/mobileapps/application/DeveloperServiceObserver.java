package com.galvemex.mobileapps.application;

/**
 * Observes the {@link DeveloperService}.
 **/
public abstract class DeveloperServiceObserver {

    /**
     * Called when the state changes.
     **/
    public abstract void onStateChanged(CanExecuteState disableAllWirelessProtocolsCanExecute);
}
