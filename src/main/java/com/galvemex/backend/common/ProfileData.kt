/*
 * Profile details that are all optional: they default to null, except gender, which defaults to
 * NotShared.
 */
package com.galvemex.backend.common

data class ProfileData(
    val dateOfBirth: String? = null,
    val weightKilograms: Double? = null,
    val heightCentimeters: Double? = null,
    val gender: AccountGender = AccountGender.NotShared
)
