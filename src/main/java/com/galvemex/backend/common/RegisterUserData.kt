/*
 * Registration input: only the email is required; the rest default to empty or false.
 */
package com.galvemex.backend.common

data class RegisterUserData(
    val emailAddress: String,
    val password: String = "",
    val countryCode: String = "",
    val languageCode: String = "",
    val acceptedUsageDataSharingConsent: Boolean = false
)
