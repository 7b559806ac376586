package com.galvemex.mobileapps.application;

import java.util.ArrayList;

/**
 * Receives the signal levels measured by a hearing instrument.
 **/
public abstract class AasSignalLevelReceiver {

    /**
     * Called with the measured levels, or null when they could not be measured.
     **/
    public abstract void receive(ArrayList<SignalRange> results);
}
