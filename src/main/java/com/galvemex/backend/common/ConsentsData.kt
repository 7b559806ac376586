/*
 * Holds three optional consent flags; null, the default, stays distinct from false.
 */
package com.galvemex.backend.common

data class ConsentsData (

    val shareDataUsage : kotlin.Boolean? = null,

    val collectHealthData : kotlin.Boolean? = null,

    val  allowMarketing : kotlin.Boolean? = null
    
)
