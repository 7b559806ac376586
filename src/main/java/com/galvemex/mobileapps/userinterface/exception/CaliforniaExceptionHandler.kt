package com.galvemex.mobileapps.userinterface.exception

import android.content.Context
import android.util.Log

/**
 * The process-wide handler of uncaught exceptions: logs the crash with the app and thread it
 * happened in, then hands it on to the handler that was installed before (which ends the process).
 */
class CaliforniaExceptionHandler(
    private val context: Context,
    private val previousHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e(TAG, "Uncaught exception in ${context.packageName} on thread ${thread.name}", throwable)
        previousHandler?.uncaughtException(thread, throwable)
    }

    private companion object {
        const val TAG = "CaliforniaExceptionHandler"
    }
}
