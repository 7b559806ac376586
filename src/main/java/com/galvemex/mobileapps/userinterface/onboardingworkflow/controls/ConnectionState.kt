package com.galvemex.mobileapps.userinterface.onboardingworkflow.controls

/**
 * The pairing connection state of one hearing device side, as the pairing screens show it.
 */
enum class ConnectionState {
    None,
    Unknown,
    Connecting,
    ConnectionFailed,
    ConnectionSuccessful
}
