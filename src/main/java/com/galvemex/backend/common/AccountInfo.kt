/*
 * Pairs a signed subscription identifier string with a UserData object.
 */
package com.galvemex.backend.common

data class AccountInfo(
    val signedSubscriptionId: String,
    val phonakUserProfileCreateDTO: UserData
)
