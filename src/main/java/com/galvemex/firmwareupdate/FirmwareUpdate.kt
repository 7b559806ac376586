/*
 * Gives Java-callable static entry points over one shared Mediator held in the companion.
 * configure stores the shared preferences, firmware provider and log service on that mediator.
 * Every other call forwards its arguments unchanged to the same instance. checkFirmware yields
 * NextFirmwareDetails lists in its callback, and prepare and update accept that same type.
 */
package com.galvemex.firmwareupdate

import android.content.SharedPreferences

import com.galvemex.firmwareproviders.FirmwareProvider
import com.galvemex.firmwareupdate.helpers.LogServiceImpl

import kotlin.jvm.JvmStatic

class FirmwareUpdate {
    /*
        Class responsible for communication between library and external app/client.
        The class works only as static methods wrapper for the Mediator class.
     */
    companion object {
        /**
         * Created once with the companion; all calls share it, so a later configure replaces the
         * settings used by every subsequent call.
         */
        private val mediatorInstance = Mediator()

        @JvmStatic
        @JvmOverloads
        fun configure(
            sharedPreferences: SharedPreferences,
            firmwareProvider: FirmwareProvider,
            logService: LogService = LogServiceImpl()
        ): Unit {
            mediatorInstance.sharedPreferences = sharedPreferences
            mediatorInstance.firmwareProvider = firmwareProvider
            mediatorInstance.log = logService
        }

        @JvmStatic
        fun register(observer: FirmwareUpdateObserver): Unit {
            mediatorInstance.register(observer)
        }

        @JvmStatic
        fun unregister(observer: FirmwareUpdateObserver): Unit {
            mediatorInstance.unregister(observer)
        }

        @JvmStatic
        fun checkFirmware(
            checkFirmwareDetails: List<CheckFirmwareDetails>,
            callback: (NextFirmwareResult<List<NextFirmwareDetails>>) -> Unit
        ): Unit {
            mediatorInstance.checkNextFirmwareVersion(checkFirmwareDetails, callback)
        }

        @JvmStatic
        fun prepare(nextFirmwareDetails: List<NextFirmwareDetails>, callback: (Error?) -> Unit): Unit {
            mediatorInstance.prepare(nextFirmwareDetails, callback)
        }

        @JvmStatic
        fun update(nextFirmwareDetails: List<NextFirmwareDetails>, callback: (Error?) -> Unit): Unit {
            mediatorInstance.update(nextFirmwareDetails, callback)
        }
    }
}
