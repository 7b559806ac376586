/*
 * Exercises the audiological side types. Sides behaves as a set that grows with `or` and answers
 * containment, and it converts to and from Side and ActionSide. Conversions that would have to
 * invent a single side throw IllegalArgumentException. SideCollection holds one item per side,
 * left first.
 */
package com.galvemex.mobileapps.audiologicalcore

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SidesTest {

    @Test
    fun sideSetsGrowByOrAndContainTheirSides() {
        // NOT_SET acts as the empty set, so adding LEFT yields LEFT, and adding a side BOTH
        // already holds leaves BOTH unchanged.
        assertEquals(Sides.LEFT, Sides.NOT_SET or Side.LEFT)
        assertEquals(Sides.BOTH, Sides.LEFT or Side.RIGHT)
        assertEquals(Sides.BOTH, Sides.BOTH or Side.LEFT)
        assertTrue(Sides.BOTH.contains(Sides.RIGHT))
        assertFalse(Sides.LEFT.contains(Sides.RIGHT))
        assertFalse(Sides.NOT_SET.contains(Sides.LEFT))
        assertEquals(listOf(Side.LEFT, Side.RIGHT), Sides.BOTH.toSide())
        // toSide lists left before right, and the empty set gives an empty list rather than
        // failing.
        assertEquals(emptyList<Side>(), Sides.NOT_SET.toSide())
        assertTrue(Sides.NOT_SET.isNotSet() && !Sides.NOT_SET.containsAnySide())
        assertTrue(Sides.RIGHT.containsAnySide())
    }

    @Test
    fun sidesConvertAndRefuseWhatNamesNoSingleSide() {
        assertEquals(Sides.RIGHT, Side.RIGHT.toSides())
        assertEquals(ActionSide.LEFT, Side.LEFT.toActionSide())
        assertEquals(ActionSide.BOTH, Sides.BOTH.toActionSide())
        assertEquals(Side.RIGHT, ActionSide.RIGHT.toSingleSide())
        assertFalse(ActionSide.BOTH.isLeftOrRight())
        // NOT_SET names no side to act on, and BOTH names no single side, so both conversions
        // refuse instead of picking one.
        assertTrue(runCatching { Sides.NOT_SET.toActionSide() }.exceptionOrNull() is IllegalArgumentException)
        assertTrue(runCatching { ActionSide.BOTH.toSingleSide() }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun sideCollectionKeepsOneItemPerSideLeftFirst() {
        val states = SideCollection<String>()
        states[Side.RIGHT] = "connected"
        // toList always has two slots, left then right, with null for a side never set.
        assertEquals(listOf(null, "connected"), states.toList())
        // setSideItem and the indexed setter store into the same slot.
        states.setSideItem(Side.LEFT, "connecting")
        assertEquals("connecting", states[Side.LEFT])
    }
}
