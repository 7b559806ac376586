/*
 * Each constant's value string is identical to its own name.
 */
package com.galvemex.backend.common

enum class HearingInstrumentSide(val value: String) {
    Left("Left"),
    Right("Right")
}
