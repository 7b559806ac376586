package com.galvemex.mobileapps.application;

/**
 * Whether self fitting is allowed on an over-the-counter hearing instrument.
 **/
public enum OtcSelfFitting {
    UNKNOWN,
    DEFAULT,
    ENABLED,
    DISABLED
}
