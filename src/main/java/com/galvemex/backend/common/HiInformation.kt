/*
 * Pairs a hearing instrument's serial number with its side, which defaults to Left.
 */
package com.galvemex.backend.common

data class HiInformation(
    val side: HearingInstrumentSide = HearingInstrumentSide.Left,
    val serialNumber: String
)
