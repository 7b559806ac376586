package com.galvemex.mobileapps.communicationchannelmobilecore.impl.firmwareupdate

/**
 * A failed firmware update lookup or update, with the reason.
 */
class FirmwareUpdateProxyErrorException(val reason: FirmwareUpdateProxyError) : Exception(reason.name)
