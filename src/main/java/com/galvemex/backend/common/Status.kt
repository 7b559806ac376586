package com.galvemex.backend.common

/**
 * State of a user record; Gson reads and writes the constant name.
 */
enum class Status {
    ACTIVE,
    INACTIVE
}
