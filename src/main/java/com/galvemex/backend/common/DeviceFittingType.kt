/*
 * Four fitting types, each carrying a string value equal to its constant name.
 */
package com.galvemex.backend.common

enum class DeviceFittingType(val value: String) {
    Unknown ("Unknown"),
    Default("Default"),
    Customer("Customer"),
    Locked ("Locked")
}
