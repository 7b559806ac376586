package com.galvemex.mobileapps.hdpairingservices;

/**
 * The result of pairing one hearing instrument.
 **/
public enum PairingErrorCode {
    NONE,
    /** The device could not be paired, or discovery stopped on a failure. */
    FAILED
}
