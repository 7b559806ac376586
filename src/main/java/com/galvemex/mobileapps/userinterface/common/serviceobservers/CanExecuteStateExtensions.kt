package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.CanExecuteState

/**
 * An action may be sent only when the devices support it and it is available right now.
 */
fun CanExecuteState.isSupportedAndAvailable(): Boolean = isSupported && isAvailable
