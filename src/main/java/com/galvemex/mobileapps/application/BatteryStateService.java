package com.galvemex.mobileapps.application;

/**
 * Reports the battery states of the hearing instruments.
 **/
public abstract class BatteryStateService {

    /**
     * Registers a {@link BatteryStateServiceObserver}. It is told the current state at once.
     **/
    public abstract void registerObserverAsync(BatteryStateServiceObserver observer);

    /**
     * Removes a registered {@link BatteryStateServiceObserver}.
     **/
    public abstract void unregisterObserverAsync(BatteryStateServiceObserver observer);
}
