package com.galvemex.mobileapps.application;

/**
 * Receives whether the hearing instruments are in their factory state.
 **/
public interface OtcFactoryStateReceiver {

    /**
     * Called with the state of each side, null for a side that could not be read.
     **/
    void onOtcFactoryStateReceived(Boolean leftState, Boolean rightState);
}
