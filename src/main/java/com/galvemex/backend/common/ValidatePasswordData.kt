/*
 * Carries the outcome of a password validation: validity, an operation hash and an optional
 * reason.
 */
package com.galvemex.backend.common

data class ValidatePasswordData(
    val isValid: Boolean,
    val operationHash: String,
    val reason: String?
)
