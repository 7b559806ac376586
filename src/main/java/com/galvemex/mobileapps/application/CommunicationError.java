package com.galvemex.mobileapps.application;

/**
 * The error of the last communication with a hearing instrument.
 **/
public enum CommunicationError {
    NONE,
    CONNECTION_FAILED,
    HD_NOT_SUPPORTED
}
