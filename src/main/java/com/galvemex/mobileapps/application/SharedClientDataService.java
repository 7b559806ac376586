package com.galvemex.mobileapps.application;

/**
 * Reads and writes the data that all clients share on the hearing instruments.
 **/
public abstract class SharedClientDataService {

    /**
     * Writes the fitting type and dates to both sides.
     **/
    public abstract void setOtcFittingDataAsync(
            OtcFittingType fittingType,
            long initialFittingDate,
            long lastFittingDate,
            WriteSharedClientDataCallback callback);

    /**
     * Registers a {@link SharedClientDataServiceObserver}. It is told the current state at once.
     **/
    public abstract void registerObserverAsync(SharedClientDataServiceObserver observer);

    /**
     * Removes a registered {@link SharedClientDataServiceObserver}.
     **/
    public abstract void unregisterObserverAsync(SharedClientDataServiceObserver observer);
}
