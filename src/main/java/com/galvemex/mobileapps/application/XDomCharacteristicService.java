package com.galvemex.mobileapps.application;

/**
 * Sets the loudness and tilt characteristic of the hearing instruments during self fitting.
 **/
public abstract class XDomCharacteristicService {

    /**
     * Resets the maximum characteristic.
     **/
    public abstract void resetMaxCharacteristicAsync();

    /**
     * Sets the base characteristic for listening, without saving it.
     **/
    public abstract void setBaseCharacteristicAsync(
            byte loudnessLeft,
            byte loudnessRight,
            byte tilt,
            OnFinishedReceiver receiver);

    /**
     * Saves the characteristic as the result of the self fitting.
     **/
    public abstract void saveSelfFittingAsync(
            byte loudnessLeft,
            byte loudnessRight,
            byte tilt,
            OnFinishedReceiver receiver);
}
