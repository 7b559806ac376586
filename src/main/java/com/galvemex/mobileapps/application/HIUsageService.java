package com.galvemex.mobileapps.application;

/**
 * Reads how the hearing instruments were used.
 **/
public abstract class HIUsageService {

    /**
     * Reads the usage of both sides.
     **/
    public abstract void getAsync(HIUsageReceiver receiver);
}
