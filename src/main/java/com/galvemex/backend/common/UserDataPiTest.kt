/*
 * Groups a user's id, email, birth date and HiInformation, all required.
 */
package com.galvemex.backend.common

data class UserDataPiTest(
    val userId: String,
    val email: String,
    val dateOfBirth: String,
    val hiInformation: HiInformation
)
