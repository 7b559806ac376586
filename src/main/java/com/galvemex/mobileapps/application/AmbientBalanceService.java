package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.ActionSide;

/**
 * Controls the balance between the ambient sound and a stream.
 **/
public abstract class AmbientBalanceService {

    /**
     * Sets the ambient balance step of the given side.
     **/
    public abstract void setStepAsync(ActionSide side, byte step);

    /**
     * Resets the ambient balance of the given side to its nominal step.
     **/
    public abstract void resetStepAsync(ActionSide side);

    /**
     * Registers a {@link AmbientBalanceServiceObserver}. It is told the current state at once.
     **/
    public abstract void registerObserverAsync(AmbientBalanceServiceObserver observer);

    /**
     * Removes a registered {@link AmbientBalanceServiceObserver}.
     **/
    public abstract void unregisterObserverAsync(AmbientBalanceServiceObserver observer);
}
