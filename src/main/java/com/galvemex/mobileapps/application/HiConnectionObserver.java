package com.galvemex.mobileapps.application;

/**
 * Observes the connection states of the hearing instruments.
 **/
public abstract class HiConnectionObserver {

    /**
     * Called when the state changes.
     **/
    public abstract void onConnectionStateChanged(
            ConnectionState leftConnectionState,
            ConnectionState rightConnectionState,
            boolean connectCanExecute);
}
