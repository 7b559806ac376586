package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.Sides;

/**
 * Observes the {@link SteeringOverrideService}.
 **/
public abstract class SteeringOverrideServiceObserver {

    /**
     * Called when the state changes.
     **/
    public abstract void onStateChanged(
            Sides availableSides,
            SteeringOverrideConfiguration configuration,
            CanExecuteState setSteeringOverrideCanExecute);
}
