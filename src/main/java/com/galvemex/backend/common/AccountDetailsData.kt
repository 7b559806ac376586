/*
 * Holds a user's account details, with optional first and last names.
 */
package com.galvemex.backend.common

data class AccountDetailsData(
    val firstName: String?,
    val lastName: String?,
    val country: String,
    val language: String,
    val emailAddress: String
)
