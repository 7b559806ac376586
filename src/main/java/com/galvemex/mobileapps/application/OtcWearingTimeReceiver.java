package com.galvemex.mobileapps.application;

/**
 * Receives the wearing time of the hearing instruments.
 **/
public interface OtcWearingTimeReceiver {

    /**
     * Called with the wearing time, or null when it could not be read.
     **/
    void receive(OtcWearingTimeResult result);
}
