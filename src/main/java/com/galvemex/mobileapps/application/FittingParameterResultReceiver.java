package com.galvemex.mobileapps.application;

/**
 * Receives the result of a fitting parameter backup or restore.
 **/
public interface FittingParameterResultReceiver {

    /**
     * Called when the operation finished, with NONE on success.
     **/
    void receive(CommunicationError error);
}
