package com.galvemex.mobileapps.userinterface.exception

/**
 * Thrown when there is no network access available on the device.
 */
class NoNetworkException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    IllegalStateException(message, cause)
