package com.galvemex.mobileapps.application;

/**
 * The result of reading or writing the shared client data.
 **/
public enum SharedClientDataErrorCode {
    NONE,
    NOT_CONNECTED,
    NOT_SUPPORTED,
    UNKNOWN
}
