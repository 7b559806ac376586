/*
 * Three-state connection value: connected, disconnected or connecting.
 */
package com.galvemex.mobileapps.userinterface.common.serviceobservers

enum class BinauralConnectionState {
    CONNECTED, DISCONNECTED, CONNECTING
}
