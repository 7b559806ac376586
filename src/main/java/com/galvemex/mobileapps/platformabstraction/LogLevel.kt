/*
 * The levels a PlatformLogger message is tagged with or filtered by.
 */
package com.galvemex.mobileapps.platformabstraction

enum class LogLevel {
    VERBOSE,
    DEBUGGING,
    INFO,
    WARNING,
    ERROR
}
