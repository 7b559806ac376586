/*
 * Pairs a subscription id with its creation time, both as plain strings.
 */
package com.galvemex.backend.common

data class SubscriptionData(val subscriptionId: String, val createdOn: String)
