package com.galvemex.mobileapps.platformabstraction

interface UuidFactory {
    /** A new random UUID in its usual text form. */
    fun create(): String
}
