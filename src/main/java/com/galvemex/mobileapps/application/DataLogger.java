package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.Side;

/**
 * Keeps event reports of the hearing instruments. The app implements it.
 **/
public abstract class DataLogger {

    /**
     * Logs the battery state of one hearing instrument with the identification of the instrument.
     **/
    public abstract void logBatteryState(
            Side side,
            String hiLabel,
            String productName,
            String serialNumber,
            short privateLabel,
            String firmwareVersion,
            int actualCapacity,
            int fullChargeCycles);
}
