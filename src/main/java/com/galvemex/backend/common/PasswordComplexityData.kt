/*
 * Holds a password score and an acceptance flag; validationError defaults to TOO_SHORT when
 * omitted.
 */
package com.galvemex.backend.common

class PasswordComplexityData(
    val score: Int,
    val isAccepted: Boolean,
    val validationError: ValidationError = ValidationError.TOO_SHORT
)
