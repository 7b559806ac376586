/*
 * Declares four log levels, each taking a tag and a message string.
 */
package com.galvemex.backend.common

interface LoggingFacility {
    fun debug(tag: String, debug: String)
    fun error(tag: String, error: String)
    fun info(tag: String, info: String)
    fun warn(tag: String, warning: String)
}
