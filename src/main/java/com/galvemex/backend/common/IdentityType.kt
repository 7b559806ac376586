/*
 * Names identity providers, and each string value equals its entry name.
 */
package com.galvemex.backend.common

@Suppress("EnumEntryName")
enum class IdentityType(val value: String) {
    GOOGLE("GOOGLE"),
    APPLE("APPLE"),
    FACEBOOK("FACEBOOK"),
    OTHERS("OTHERS")
}
