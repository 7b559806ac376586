package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.Side;

/**
 * Measures the signal level at the microphones of a hearing instrument.
 **/
public abstract class AasSignalLevelService {

    /**
     * Measures the signal levels on the given side.
     **/
    public abstract void getSignalLevelsAsync(Side side, AasSignalLevelReceiver receiver);
}
