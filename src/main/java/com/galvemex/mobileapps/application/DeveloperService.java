package com.galvemex.mobileapps.application;

/**
 * Developer functions of the hearing instruments.
 **/
public abstract class DeveloperService {

    /**
     * Registers a {@link DeveloperServiceObserver}. It is told the current state at once.
     **/
    public abstract void registerObserverAsync(DeveloperServiceObserver observer);

    /**
     * Removes a registered {@link DeveloperServiceObserver}.
     **/
    public abstract void unregisterObserverAsync(DeveloperServiceObserver observer);

    /**
     * Turns off every wireless protocol of the hearing instruments (flight mode), where the
     * observers' can-execute state allows it.
     **/
    public abstract void disableAllWirelessProtocolsAsync();
}
