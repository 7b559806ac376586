package com.galvemex.mobileapps.application;

/**
 * Reports the differences between the left and the right hearing instrument.
 **/
public abstract class HDAlignmentService {

    /**
     * Registers a {@link HDAlignmentServiceObserver}. It is told the current state at once.
     **/
    public abstract void registerObserverAsync(HDAlignmentServiceObserver observer);

    /**
     * Removes a registered {@link HDAlignmentServiceObserver}.
     **/
    public abstract void unregisterObserverAsync(HDAlignmentServiceObserver observer);
}
