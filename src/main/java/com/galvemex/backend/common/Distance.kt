/*
 * Walking and running integer values, implementing HealthValue as an immutable data class.
 */
package com.galvemex.backend.common

data class Distance (
    val walking: Int,
    val running: Int
) : HealthValue
