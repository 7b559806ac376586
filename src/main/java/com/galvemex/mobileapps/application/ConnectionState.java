package com.galvemex.mobileapps.application;

/**
 * The connection state of one hearing instrument. The DISCONNECTED_* states tell why it is
 * not connected.
 **/
public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED_IDLE,
    DISCONNECTED_GAVE_UP,
    DISCONNECTED_CHARGING,
    DISCONNECTED_INCOMPLETE_FIRMWARE,
    DISCONNECTED_RETRY_IN_PROGRESS
}
