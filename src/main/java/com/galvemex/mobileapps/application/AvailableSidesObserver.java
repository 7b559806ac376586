package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.Sides;

/**
 * Observes which sides are available.
 **/
public abstract class AvailableSidesObserver {

    /**
     * Called when the state changes.
     **/
    public abstract void onAvailableSidesChanged(Sides availableSides);
}
