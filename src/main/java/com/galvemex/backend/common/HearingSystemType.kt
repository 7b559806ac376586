/*
 * Each constant's value string is identical to its own name.
 */
package com.galvemex.backend.common

enum class HearingSystemType(val value: String) {
    Monaural("Monaural"),
    Binaural("Binaural"),
    Bimodal("Bimodal")
}
