/*
 * Holds two optional notification flags, for goals and no extensive use, both defaulting to null.
 */
package com.galvemex.backend.common

data class HealthNotifications(
    val goals: Boolean? = null,
    val noExtensiveUse: Boolean? = null
)
