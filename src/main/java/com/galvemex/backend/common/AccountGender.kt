/*
 * Lists account gender choices, each carrying its own string value.
 */
package com.galvemex.backend.common

@Suppress("EnumEntryName")
enum class AccountGender(val value: String) {
    Male("Male"),

    Female("Female"),

    NotShared("NotShared");
}
