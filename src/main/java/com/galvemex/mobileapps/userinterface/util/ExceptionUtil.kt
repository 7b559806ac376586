/*
 * Builds a log text from a class name, the exception's localized message and its full stack trace.
 */
package com.galvemex.mobileapps.userinterface.util

fun logMessageFromException(className: String, exception: Exception): String {
    return """
            Class name: $className
            Message: ${exception.localizedMessage}
            Stacktrace:
        """.trimIndent() + " " + exception.stackTraceToString()
}
