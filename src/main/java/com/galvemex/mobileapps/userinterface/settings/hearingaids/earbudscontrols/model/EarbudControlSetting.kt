/*
 * Groups the three gesture settings of one earbud mode with that mode's title and description
 * string resources. Each subclass fixes its own pair of resource ids and passes the caller's
 * gestures straight through. A caller picks the mode by choosing the subclass and supplies only
 * the gestures.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.model

import androidx.annotation.StringRes

import com.galvemex.mobileapps.userinterface.R

/**
 * Each gesture slot is typed to its own gesture subclass, so a press-and-hold value cannot be
 * stored in the short-press or double-tap slot by mistake.
 */
sealed class EarbudControlSetting(
    @StringRes val nameResId: Int,
    @StringRes val descriptionResId: Int,
    val shortPress: EarbudControlGesture.ShortPress,
    val pressAndHold: EarbudControlGesture.PressAndHold,
    val doubleTap: EarbudControlGesture.DoubleTap) {
    /**
     * Adding a mode means adding a subclass with its own title and description resources, since
     * the base takes no defaults for them.
     */
    class Communication(shortPress: EarbudControlGesture.ShortPress, pressAndHold: EarbudControlGesture.PressAndHold, doubleTap: EarbudControlGesture.DoubleTap)
        : EarbudControlSetting(R.string.communication_title, R.string.communication_mode_controls_description, shortPress, pressAndHold, doubleTap)

    class Relax(shortPress: EarbudControlGesture.ShortPress, pressAndHold: EarbudControlGesture.PressAndHold, doubleTap: EarbudControlGesture.DoubleTap)
        : EarbudControlSetting(R.string.relax_title, R.string.relax_mode_controls_description, shortPress, pressAndHold, doubleTap)

    class Stream(shortPress: EarbudControlGesture.ShortPress, pressAndHold: EarbudControlGesture.PressAndHold, doubleTap: EarbudControlGesture.DoubleTap)
        : EarbudControlSetting(R.string.stream_title, R.string.stream_mode_controls_description, shortPress, pressAndHold, doubleTap)

    class IncomingCalls(shortPress: EarbudControlGesture.ShortPress, pressAndHold: EarbudControlGesture.PressAndHold, doubleTap: EarbudControlGesture.DoubleTap)
        : EarbudControlSetting(R.string.incoming_calls_title, R.string.incoming_calls_mode_controls_description, shortPress, pressAndHold, doubleTap)

    class OngoingCalls(shortPress: EarbudControlGesture.ShortPress, pressAndHold: EarbudControlGesture.PressAndHold, doubleTap: EarbudControlGesture.DoubleTap)
        : EarbudControlSetting(R.string.ongoing_calls_title, R.string.ongoing_calls_mode_controls_description, shortPress, pressAndHold, doubleTap)
}
