/*
 * Maps each LogLevel to the matching android.util.Log call. The exclude filter is a set that is
 * replaced as a whole and kept volatile, so a filter set on one thread is seen by logging calls on
 * other threads.
 */
package com.galvemex.mobileapps.platformabstraction.logging.impl

import android.util.Log
import com.galvemex.mobileapps.platformabstraction.LogLevel

/** Writes to the Android log under one tag, leaving out the levels in the exclude filter. */
class PlatformLogger : com.galvemex.mobileapps.platformabstraction.PlatformLogger {

    @Volatile
    private var excludedLogLevels: Set<LogLevel> = emptySet()

    override fun log(logLevel: LogLevel, message: String?) {
        if (logLevel in excludedLogLevels) {
            return
        }
        // A null message is logged as the text null rather than skipped.
        val text = message ?: "null"
        when (logLevel) {
            LogLevel.VERBOSE -> Log.v(TAG, text)
            LogLevel.DEBUGGING -> Log.d(TAG, text)
            LogLevel.INFO -> Log.i(TAG, text)
            LogLevel.WARNING -> Log.w(TAG, text)
            LogLevel.ERROR -> Log.e(TAG, text)
        }
    }

    override fun setExcludeFilter(excludedLogLevels: List<LogLevel>) {
        // Copied into a new set, so later changes to the caller's list do not affect the filter,
        // and duplicate levels collapse.
        this.excludedLogLevels = excludedLogLevels.toSet()
    }

    companion object {
        const val TAG = "PlatformLogger"
    }
}
