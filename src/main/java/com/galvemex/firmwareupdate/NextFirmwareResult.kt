/*
 * Carries either a value or an optional firmware Error. Error extends the Nothing-typed result, so
 * it fits any expected result type.
 */
package com.galvemex.firmwareupdate

sealed class NextFirmwareResult<out T> {
    data class Success<out T>(val value: T): NextFirmwareResult<T>()

    /**
     * The package-qualified name is needed because this nested class is itself named Error.
     */
    data class Error(val error: com.galvemex.firmwareupdate.Error? = null): NextFirmwareResult<Nothing>()
}
