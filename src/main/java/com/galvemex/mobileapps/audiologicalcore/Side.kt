package com.galvemex.mobileapps.audiologicalcore

/**
 * One side of a pair of hearing instruments.
 */
enum class Side {
    LEFT,
    RIGHT
}
