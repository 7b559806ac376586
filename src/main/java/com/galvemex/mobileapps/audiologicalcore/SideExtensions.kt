/*
 * Maps a single Side to its matching Sides and ActionSide values, and lets Kotlin index a
 * SideCollection by side with brackets.
 */
package com.galvemex.mobileapps.audiologicalcore

fun Side.toSides(): Sides = when (this) {
    Side.LEFT -> Sides.LEFT
    Side.RIGHT -> Sides.RIGHT
}

fun Side.toActionSide(): ActionSide = when (this) {
    Side.LEFT -> ActionSide.LEFT
    Side.RIGHT -> ActionSide.RIGHT
}

operator fun <T> SideCollection<T>.get(side: Side): T = getSideItem(side)

operator fun <T> SideCollection<T>.set(side: Side, item: T) = setSideItem(side, item)
