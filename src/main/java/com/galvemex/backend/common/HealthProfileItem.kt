/*
 * Groups optional profile attributes with a creation timestamp that is never null.
 */
package com.galvemex.backend.common

import java.util.Date

data class HealthProfileItem(
    val gender: AccountGender?,
    val dateOfBirth: Date?,
    val heightCentimeters: Float?,
    val weightKilograms: Float?,
    val createdOnUtc: Date
)
