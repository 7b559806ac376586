/*
 * A reachability state, with optional carrier and technology strings that default to null.
 */
package com.galvemex.backend.common

data class InternetReachabilityData(
    val reachability: InternetReachabilityType,
    val carrier: String? = null,
    val technology: String? = null
)
