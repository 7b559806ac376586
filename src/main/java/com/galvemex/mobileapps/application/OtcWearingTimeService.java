package com.galvemex.mobileapps.application;

/**
 * Reads the wearing time of over-the-counter hearing instruments.
 **/
public abstract class OtcWearingTimeService {

    /**
     * Reads the wearing time.
     **/
    public abstract void getWearingTimeAsync(OtcWearingTimeReceiver receiver);
}
