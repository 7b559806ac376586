package com.galvemex.firmwareupdate.helpers

import android.util.Log
import com.galvemex.firmwareupdate.LogService

/**
 * The default log of FirmwareUpdate.configure: Android's log.
 */
class LogServiceImpl : LogService {
    override fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    override fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
