package com.galvemex.mobileapps.audiologicalcore

fun ActionSide.isLeftOrRight(): Boolean = this != ActionSide.BOTH

/**
 * BOTH is no single side and is refused.
 */
fun ActionSide.toSingleSide(): Side = when (this) {
    ActionSide.LEFT -> Side.LEFT
    ActionSide.RIGHT -> Side.RIGHT
    ActionSide.BOTH -> throw IllegalArgumentException("BOTH is not a single side")
}
