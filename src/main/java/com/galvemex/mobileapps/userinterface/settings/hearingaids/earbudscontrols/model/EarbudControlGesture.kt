/*
 * Describes one earbud gesture as an optional left-side and right-side value string; the three
 * subclasses add no state and only mark which gesture the values belong to.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.model

sealed class EarbudControlGesture(val leftGesture: String? = null, val rightGesture: String? = null) {
    class ShortPress(leftGesture: String? = null, rightGesture: String? = null) : EarbudControlGesture(leftGesture, rightGesture)
    class PressAndHold(leftGesture: String? = null, rightGesture: String? = null) : EarbudControlGesture(leftGesture, rightGesture)
    class DoubleTap(leftGesture: String? = null, rightGesture: String? = null) : EarbudControlGesture(leftGesture, rightGesture)
}
