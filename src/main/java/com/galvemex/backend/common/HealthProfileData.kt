/*
 * Carries the same optional fields as HealthProfile, but requires createdOnUtc instead of
 * createdOn.
 */
package com.galvemex.backend.common

data class HealthProfileData (
    val dateOfBirth : String? = null,
    val heightCentimeters : Double? = null,
    val weightKilograms: Double? = null,
    val gender : AccountGender? = null,
    val createdOnUtc : String
)
