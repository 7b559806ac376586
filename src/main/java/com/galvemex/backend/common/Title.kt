/*
 * Two honorific constants, each with a string value equal to its name.
 */
package com.galvemex.backend.common

enum class Title(val value: String) {
    MR("MR"), MS("MS")
}
