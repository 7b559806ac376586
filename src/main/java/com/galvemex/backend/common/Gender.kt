package com.galvemex.backend.common

/**
 * Gender of a user; Gson reads and writes the constant name.
 */
enum class Gender {
    MALE,
    FEMALE
}
