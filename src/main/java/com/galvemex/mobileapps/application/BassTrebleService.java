package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.ActionSide;

/**
 * Controls the bass and treble of the active program.
 **/
public abstract class BassTrebleService {

    /**
     * Sets the bass and treble value of the given side.
     **/
    public abstract void setValueAsync(ActionSide side, double value);

    /**
     * Resets the bass and treble of the given side.
     **/
    public abstract void resetValueAsync(ActionSide side);

    /**
     * Registers a {@link BassTrebleServiceObserver}. It is told the current state at once.
     **/
    public abstract void registerObserverAsync(BassTrebleServiceObserver observer);

    /**
     * Removes a registered {@link BassTrebleServiceObserver}.
     **/
    public abstract void unregisterObserverAsync(BassTrebleServiceObserver observer);
}
