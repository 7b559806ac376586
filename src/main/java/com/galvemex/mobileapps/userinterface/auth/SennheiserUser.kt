/*
 * User profile fields taken from account claims, plus the current ID token.
 */
package com.galvemex.mobileapps.userinterface.auth

data class SennheiserUser(
    val firstName: String,
    val lastName: String,
    val displayName: String,
    val email: String,
    val phoneNumber: String,
    val userIdToken: String
)
