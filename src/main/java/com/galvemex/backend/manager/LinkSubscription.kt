/*
 * Pairs a signed subscription id with an integer device pairing status.
 */
package com.galvemex.backend.manager

internal data class LinkSubscription(

    val signedSubscriptionId: String,

    val devicePairingStatus: Int
)
