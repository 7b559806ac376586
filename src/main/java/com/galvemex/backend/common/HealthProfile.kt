/*
 * Holds optional birth date, height, weight and gender; only createdOn must be supplied.
 */
package com.galvemex.backend.common

data class HealthProfile(
    val dateOfBirth: String? = null,
    val heightCentimeters: Double? = null,
    val weightKilograms: Double? = null,
    val gender: AccountGender? = null,
    val createdOn: String
)
