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
}
