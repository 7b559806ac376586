/*
 * Immutable value that bundles a device's hi type, its current and target hi versions, and its
 * locale and branding strings.
 */
package com.galvemex.backend.common

data class FirmwareUpdateDeviceDetails(
    val hiType: String,
    val currentHiVersion: String,
    val targetHiVersion: String,
    val languageCode: String,
    val countryCode: String,
    val distributor: String,
    val brand: String,
    val privateLabel: String
)
