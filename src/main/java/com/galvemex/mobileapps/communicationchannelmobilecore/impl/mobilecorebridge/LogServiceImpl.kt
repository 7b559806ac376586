/*
 * Routes the log calls of two interfaces, the device library's and the firmware update's, to one
 * PlatformLogger, prefixing each message with its tag.
 */
package com.galvemex.mobileapps.communicationchannelmobilecore.impl.mobilecorebridge

import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobilecore.LogService

/**
 * The platform logger as the log of the device library and of the firmware update.
 */
internal class LogServiceImpl(private val platformLogger: PlatformLogger) : LogService, com.galvemex.firmwareupdate.LogService {
    /**
     * Tag "Scan" and message "started" are logged as "Scan: started"; debug maps to the DEBUGGING
     * level.
     */
    override fun debug(tag: String, message: String) = platformLogger.log(LogLevel.DEBUGGING, "$tag: $message")
    override fun info(tag: String, message: String) = platformLogger.log(LogLevel.INFO, "$tag: $message")
    override fun error(tag: String, message: String) = platformLogger.log(LogLevel.ERROR, "$tag: $message")
    /**
     * The short i and e forms forward to info and error, so both interfaces format their messages
     * alike.
     */
    override fun i(tag: String, msg: String) = info(tag, msg)
    override fun e(tag: String, msg: String) = error(tag, msg)
}
