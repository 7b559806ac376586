package com.galvemex.mobileapps.audiologicalcore

/**
 * True when every side of [sides] is in this set; LEFT and RIGHT are both in BOTH.
 */
fun Sides.contains(sides: Sides): Boolean = ordinal and sides.ordinal == sides.ordinal

fun Sides.containsAnySide(): Boolean = this != Sides.NOT_SET

fun Sides.isNotSet(): Boolean = this == Sides.NOT_SET

/**
 * This set with [side] added: NOT_SET or LEFT gives LEFT, RIGHT or BOTH gives BOTH.
 */
infix fun Sides.or(side: Side): Sides = Sides.values()[ordinal or side.toSides().ordinal]

/**
 * The single sides of this set, left first; empty for NOT_SET.
 */
fun Sides.toSide(): List<Side> = Side.values().filter { contains(it.toSides()) }

/**
 * NOT_SET names no side to act on and is refused.
 */
fun Sides.toActionSide(): ActionSide = when (this) {
    Sides.LEFT -> ActionSide.LEFT
    Sides.RIGHT -> ActionSide.RIGHT
    Sides.BOTH -> ActionSide.BOTH
    Sides.NOT_SET -> throw IllegalArgumentException("No side is set")
}
