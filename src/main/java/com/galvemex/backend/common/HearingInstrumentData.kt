/*
 * Describes a hearing instrument. Only newPairing must be supplied; every other field is an
 * optional string that defaults to null.
 */
package com.galvemex.backend.common

data class HearingInstrumentData(
    val serialNumber: String? = null,
    val newPairing: Boolean,
    val rendezvousId: String? = null,
    val distributor: String? = null,
    val side: String? = null,
    val firmwareVersion: String? = null,
    val hiLabel: String? = null,
    val privateLabel: String? = null,
    val mainBrand: String? = null,
    val hiType: String? = null
)
