package com.galvemex.mobileapps.audiologicalcore

/**
 * The side an action is meant for: one side, or both at once.
 */
enum class ActionSide {
    LEFT,
    RIGHT,
    BOTH
}
