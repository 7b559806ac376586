/*
 * Builds a fixed EarbudControlSetting for each of five modes, with left and right text for short
 * press, press and hold, and double tap, all read as string resources from the given Context. Each
 * call creates a new object, so the text follows the Context's resources at call time.
 * LocalEarbudsSettingsDataSource calls these with its stored Context.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.data

import android.content.Context

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.model.EarbudControlGesture
import com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.model.EarbudControlSetting

/**
 * Double tap is the same smart assistant and play/pause pair here as in the relax and stream
 * modes.
 */
fun getCommunicationSettings(context: Context): EarbudControlSetting.Communication =
    EarbudControlSetting.Communication(
        shortPress = EarbudControlGesture.ShortPress(
            leftGesture = context.getString(R.string.communication_short_press_left),
            rightGesture = context.getString(R.string.increase_volume)
        ),
        pressAndHold = EarbudControlGesture.PressAndHold(
            leftGesture = context.getString(R.string.switch_to_relax),
            rightGesture = context.getString(R.string.clarity_boost_switch)
        ),
        doubleTap = EarbudControlGesture.DoubleTap(
            leftGesture = context.getString(R.string.smart_assistant_double_tap_left),
            rightGesture = context.getString(R.string.play_pause_double_tap_right)
        )
    )

/**
 * Press and hold passes no leftGesture, so the PressAndHold default applies; the view model's
 * getPressAndHoldLeftVisibility hides the left entry when that value is null or empty.
 */
fun getRelaxSettings(context: Context): EarbudControlSetting.Relax =
    EarbudControlSetting.Relax(
        shortPress = EarbudControlGesture.ShortPress(
            leftGesture = context.getString(R.string.relax_short_press_left),
            rightGesture = context.getString(R.string.increase_external_sound)
        ),
        pressAndHold = EarbudControlGesture.PressAndHold(
            rightGesture = context.getString(R.string.switch_to_communication)
        ),
        doubleTap = EarbudControlGesture.DoubleTap(
            leftGesture = context.getString(R.string.smart_assistant_double_tap_left),
            rightGesture = context.getString(R.string.play_pause_double_tap_right)
        )
    )

/**
 * Short press left reuses the increase external sound text that relax mode puts on the right, and
 * right controls streamed sound; press and hold left chooses relax mode while right switches to
 * communication.
 */
fun getStreamSettings(context: Context): EarbudControlSetting.Stream =
    EarbudControlSetting.Stream(
        shortPress = EarbudControlGesture.ShortPress(
            leftGesture = context.getString(R.string.increase_external_sound),
            rightGesture = context.getString(R.string.increase_streamed_sound)
        ),
        pressAndHold = EarbudControlGesture.PressAndHold(
            leftGesture = context.getString(R.string.choose_relax_mode),
            rightGesture = context.getString(R.string.switch_to_communication)
        ),
        doubleTap = EarbudControlGesture.DoubleTap(
            leftGesture = context.getString(R.string.smart_assistant_double_tap_left),
            rightGesture = context.getString(R.string.play_pause_double_tap_right)
        )
    )

/**
 * Both sides share one text per gesture: short press and double tap accept the call, and press and
 * hold rejects it.
 */
fun getIncomingCallsSettings(context: Context): EarbudControlSetting.IncomingCalls =
    EarbudControlSetting.IncomingCalls(
        shortPress = EarbudControlGesture.ShortPress(
            leftGesture = context.getString(R.string.accept_call),
            rightGesture = context.getString(R.string.accept_call)
        ),
        pressAndHold = EarbudControlGesture.PressAndHold(
            leftGesture = context.getString(R.string.reject_call),
            rightGesture = context.getString(R.string.reject_call)
        ),
        doubleTap = EarbudControlGesture.DoubleTap(
            leftGesture = context.getString(R.string.accept_call),
            rightGesture = context.getString(R.string.accept_call)
        )
    )

/**
 * Press and hold and double tap both end the call on either side; only short press differs between
 * left and right.
 */
fun getOngoingCallsSettings(context: Context): EarbudControlSetting.OngoingCalls =
    EarbudControlSetting.OngoingCalls(
        shortPress = EarbudControlGesture.ShortPress(
            leftGesture = context.getString(R.string.increase_external_sound),
            rightGesture = context.getString(R.string.increase_call_audio)
        ),
        pressAndHold = EarbudControlGesture.PressAndHold(
            leftGesture = context.getString(R.string.end_call),
            rightGesture = context.getString(R.string.end_call)
        ),
        doubleTap = EarbudControlGesture.DoubleTap(
            leftGesture = context.getString(R.string.end_call),
            rightGesture = context.getString(R.string.end_call)
        )
    )
