/*
 * Carries optional account fields, each defaulting to null when omitted.
 */
package com.galvemex.backend.common

data class AccountDetailsRequestData(
    val firstName: String? = null,
    val lastName: String? = null,
    val country: String? = null,
    val languageCode: String? = null
)
