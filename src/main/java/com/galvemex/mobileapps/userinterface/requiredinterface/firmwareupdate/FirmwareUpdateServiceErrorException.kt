/*
 * Carries a nullable FirmwareUpdateServiceError as its reason, so the error can be thrown or
 * passed on as a Throwable.
 */
package com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate

data class FirmwareUpdateServiceErrorException(val reason: FirmwareUpdateServiceError?) : Throwable()
