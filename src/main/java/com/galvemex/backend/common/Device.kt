/*
 * Immutable value holding a device serial number and two side flags.
 */
package com.galvemex.backend.common

data class Device (
    val serialNumber: String,
    val isPhoneEar: Boolean,
    val isRightSide: Boolean
)
