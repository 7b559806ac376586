package com.galvemex.mobileapps.application;

/**
 * Receives the usage of the hearing instruments.
 **/
public interface HIUsageReceiver {

    /**
     * Called with the usage of each side, null for a side that could not be read.
     **/
    void receive(HIUsage leftResult, HIUsage rightResult);
}
