package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.ActionSide;

/**
 * Overrides the automatic program steering.
 **/
public abstract class SteeringOverrideService {

    /**
     * Sets the steering override of the given side.
     **/
    public abstract void setSteeringOverrideAsync(ActionSide side, SteeringOverride steeringOverride);

    /**
     * Registers a {@link SteeringOverrideServiceObserver}. It is told the current state at once.
     **/
    public abstract void registerObserverAsync(SteeringOverrideServiceObserver observer);

    /**
     * Removes a registered {@link SteeringOverrideServiceObserver}.
     **/
    public abstract void unregisterObserverAsync(SteeringOverrideServiceObserver observer);
}
