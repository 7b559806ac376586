package com.galvemex.mobileapps.application;

/**
 * Who fitted an over-the-counter hearing instrument.
 **/
public enum OtcFittingType {
    SELF_FITTING,
    PRO_FITTING
}
