package com.galvemex.mobileapps.application;

/**
 * Backs up and restores the fitting parameters of the hearing instruments.
 **/
public abstract class FittingParameterService {

    /**
     * Backs up the fitting parameters of both sides.
     **/
    public abstract void backupAsync(FittingParameterResultReceiver receiver);

    /**
     * Restores the fitting parameters of both sides from the backup.
     **/
    public abstract void restoreAsync(FittingParameterResultReceiver receiver);

    /**
     * Registers a {@link FittingParameterServiceObserver}. It is told the current state at once.
     **/
    public abstract void registerObserverAsync(FittingParameterServiceObserver observer);

    /**
     * Removes a registered {@link FittingParameterServiceObserver}.
     **/
    public abstract void unregisterObserverAsync(FittingParameterServiceObserver observer);
}
