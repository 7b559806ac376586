/*
 * Pairs a signed subscription id with an email address for an invite.
 */
package com.galvemex.backend.common

data class InviteData(
    val signedSubscriptionId: String,
    val email: String
)
