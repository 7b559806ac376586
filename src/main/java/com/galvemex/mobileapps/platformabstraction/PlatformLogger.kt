package com.galvemex.mobileapps.platformabstraction

interface PlatformLogger {
    fun log(logLevel: LogLevel, message: String?)

    /** Messages of these levels are dropped from then on; the list replaces any earlier one. */
    fun setExcludeFilter(excludedLogLevels: List<LogLevel>)
}
