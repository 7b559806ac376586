package com.galvemex.firmwareupdate

/**
 * Where the firmware update writes its log: i for progress, e for errors.
 */
interface LogService {
    fun i(tag: String, msg: String)
    fun e(tag: String, msg: String)
}
