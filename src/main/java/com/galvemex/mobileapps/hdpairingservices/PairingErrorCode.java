package com.galvemex.mobileapps.hdpairingservices;

/**
 * The result of pairing one hearing instrument.
 **/
public enum PairingErrorCode {
    NONE
}
