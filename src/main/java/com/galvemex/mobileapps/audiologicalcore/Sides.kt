package com.galvemex.mobileapps.audiologicalcore

/**
 * A set of sides. The ordinal is the set as bits (LEFT 1, RIGHT 2), which SidesExtensions.kt
 * relies on: keep the order.
 */
enum class Sides {
    NOT_SET,
    LEFT,
    RIGHT,
    BOTH
}
