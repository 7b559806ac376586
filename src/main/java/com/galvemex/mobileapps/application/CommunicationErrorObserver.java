package com.galvemex.mobileapps.application;

/**
 * Observes the communication errors of the hearing instruments.
 **/
public abstract class CommunicationErrorObserver {

    /**
     * Called when the state changes.
     **/
    public abstract void onCommunicationErrorChanged(
            CommunicationErrorDescriptorActionSideCollection communicationErrorActionSideCollection);
}
