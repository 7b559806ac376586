package com.galvemex.mobileapps.application;

/**
 * Observes the {@link SharedClientDataService}.
 **/
public interface SharedClientDataServiceObserver {

    /**
     * Called when the state changes.
     **/
    void onStateChanged(SharedClientDataResult result);
}
