/*
 * Health profile of an account: birth date, weight and height default to null, and every other
 * field must be passed.
 */
package com.galvemex.backend.common

data class HealthAccountData(
    val dateOfBirth: String? = null,
    val weightKilograms: Double? = null,
    val heightCentimeters: Double? = null,
    val gender: AccountGender?,
    val healthPreferences: HealthPreferences,
    val collectHealthDataConsent: Boolean,
    val createdOn: String)
