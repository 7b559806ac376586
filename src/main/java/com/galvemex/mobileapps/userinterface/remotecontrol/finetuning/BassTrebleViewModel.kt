/*
 * Backs a bass/treble fine-tuning dialog by linking one horizontal slider to the bass-treble
 * service. Service state is copied into bindable properties, and slider moves are sent back to the
 * service as set requests. initializeViews must run before start, or start throws.
 * registerObservers and unregisterObservers attach and detach the slider listener and the service
 * observer. Service callbacks are posted to the main thread, where they replace the range and
 * can-execute state and notify data binding. Stopping or pressing close asks the user action
 * observer to close the dialog.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.finetuning

import android.content.Context
import android.view.View

import androidx.databinding.Bindable

import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.impl.Event
import com.galvemex.mobileapps.application.BassTrebleService
import com.galvemex.mobileapps.application.CanExecuteActionSideCollection
import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.ContinuousRange
import com.galvemex.mobileapps.application.ProgramType
import com.galvemex.mobileapps.audiologicalcore.ActionSide
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.audiologicalcore.toActionSide
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.slider.HorizontalSliderControl
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.OnControlValueChangedListener
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager
import com.galvemex.mobileapps.userinterface.common.serviceobservers.isSupportedAndAvailable
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.databinding.BassTrebleFragmentBinding
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlSharedViewModel

class BassTrebleViewModel(
    private val platformLogger: PlatformLogger,
    private val bassTrebleService: BassTrebleService,
    private val context: Context,
    activityManager: ActivityManager,
    programManager: ProgramManager,
    private val analyticsLogger: AnalyticsLogger
) : SoundControlSharedViewModel(activityManager, programManager) {

    /**
     * Fallback range used when no side is set or the service sends no both-range. The arguments
     * follow the order in setBassTrebleStep: current 0.0, minimum -1.0, maximum 1.0.
     */
    private val defaultContinuousRange = ContinuousRange(0.0, -1.0, 1.0)
    /**
     * Both flags are false, so setBassTrebleStep sends nothing until the service reports a
     * can-execute state.
     */
    private val defaultInitialCanExecuteState = CanExecuteState(false, false)
    /**
     * Set only by initializeViews and checked when start runs.
     */
    private var areViewsInitialized = false

    // region Services and Observers
    private val bassTrebleServiceObserver = BassTrebleServiceObserver()
    /**
     * Kept in fields so that register and unregister receive the same instances.
     */
    private val bassTrebleSliderValueChangedListener = BassTrebleSliderValueChangedListener()
    // endregion Services and Observers

    // region Observables
    override val subscribeToProgramChange = false
    // endregion Observables

    // region UI Controls
    private var bassTrebleSlider: HorizontalSliderControl? = null
    // endregion UI Controls

    // region Data
    private var programType = ProgramType.UNDEFINED
    /**
     * While this is NOT_SET, the slider listener ignores every move.
     */
    private var bassTrebleAvailableSides = Sides.NOT_SET

    // the can execute actions
    private var setBassTrebleCanExecute = defaultInitialCanExecuteState

    /**
     * Current value and limits bound to the slider. It is replaced whole on each service update or
     * accepted slider move.
     */
    @get:Bindable
    var bassTrebleContinuousRange: ContinuousRange? = defaultContinuousRange
        private set

    var userActionObserver: UserActionObserver? = null

    /**
     * Reflects availability only; support is checked separately in setBassTrebleStep.
     */
    @get:Bindable
    val setBassTrebleIsAvailable get() = setBassTrebleCanExecute.isAvailable

    @get:Bindable
    val header get() = context.getString(R.string.bass_treble_header)

    /**
     * Chosen by the program type given to initializeViews. Any other type yields an empty string.
     */
    @get:Bindable
    val description get() =
        when(programType) {
            ProgramType.MEDIA_SENSE_OS -> context.getString(R.string.bass_treble_streaming_description)
            ProgramType.AUTO -> context.getString(R.string.bass_treble_communication_description)
            ProgramType.COMFORT_IN_NOISE -> context.getString(R.string.bass_treble_relax_description)
            else-> ""
        }

    // endregion Data


    override fun start() {
        super.start()
        // Runs after super.start(), so the base start work is done before the exception for
        // missing views is thrown.
        ensureViewsAreInitialized()
    }

    override fun stop() {
        super.stop()
        // Every stop requests the dialog close, not only the close button.
        closeFragment()
    }

    /**
     * Must be called before start. It stores the slider that registerObservers later gives the
     * listener to.
     */
    fun initializeViews(binding: BassTrebleFragmentBinding, userActionObserver: UserActionObserver, programType: ProgramType) {
        bassTrebleSlider = binding.bassTrebleSlider
        this.programType = programType
        this.userActionObserver = userActionObserver

        areViewsInitialized = true
    }

    // Binding expressions

    fun onCloseButtonClicked(view: View) {
        closeFragment()
    }

    // Private helper methods

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    // Override methods

    override fun registerObservers() {
        super.registerObservers()

        // If initializeViews never set a slider, no listener is attached.
        bassTrebleSlider?.setValueChangedListener(bassTrebleSliderValueChangedListener)
        bassTrebleService.registerObserverAsync(bassTrebleServiceObserver)
    }

    override fun unregisterObservers() {
        super.unregisterObservers()

        // Clearing the listener stops slider moves from reaching the service after unregistering.
        bassTrebleSlider?.setValueChangedListener(null)
        bassTrebleService.unregisterObserverAsync(bassTrebleServiceObserver)
    }

    /**
     * If setting is not supported and available, the move is neither sent nor stored. Otherwise
     * the local current value is replaced at once and the previous limits are kept, falling back
     * to -1.0 and 1.0. For example, (0.2, -1, 1) with a new value of 0.5 becomes (0.5, -1, 1).
     * notifyPropertyChanged is not called here.
     */
    private fun setBassTrebleStep(actionSide: ActionSide, newValue: Double) {
        if (setBassTrebleCanExecute.isSupportedAndAvailable()) {
            bassTrebleService.setValueAsync(actionSide, newValue)
            bassTrebleContinuousRange = ContinuousRange(newValue, bassTrebleContinuousRange?.minimum ?: -1.0, bassTrebleContinuousRange?.maximum ?: 1.0)
        }
    }

    private fun updateBassTrebleStatus(availableSides: Sides, continuousRange: ContinuousRange?) {
        bassTrebleAvailableSides = availableSides
        // When no side is available, the service's range is ignored and the default is used.
        bassTrebleContinuousRange = if (bassTrebleAvailableSides == Sides.NOT_SET) {
            defaultContinuousRange
        } else {
            continuousRange
        }

        notifyPropertyChanged(BR.bassTrebleContinuousRange)
    }

    /**
     * The state is replaced whole, then binding re-reads setBassTrebleIsAvailable.
     */
    private fun updateSetBassTrebleCanExecuteStep(setStepCanExecute: CanExecuteState) {
        setBassTrebleCanExecute = setStepCanExecute
        notifyPropertyChanged(BR.setBassTrebleIsAvailable)
    }

    private fun closeFragment() {
        // Does nothing when no observer has been given.
        userActionObserver?.onCloseDialog()
    }

    // Service Observers
    private inner class BassTrebleServiceObserver : com.galvemex.mobileapps.application.BassTrebleServiceObserver() {

        /**
         * Only the both-side range and the both-side can-execute state are used. The left and
         * right ranges are ignored.
         */
        override fun onStateChanged(
            availableSides: Sides?,
            leftRange: ContinuousRange?,
            rightRange: ContinuousRange?,
            bothRange: ContinuousRange?,
            setValueCanExecute: CanExecuteActionSideCollection?
        ) {
            // All field updates and binding notifications from this callback run on the main
            // thread.
            ThreadHelper.postOnMainThread {
                platformLogger.log(LogLevel.VERBOSE,"BassTrebleViewModel: BassTrebleServiceObserver Received new available sides for BassTreble: $availableSides")
                platformLogger.log(LogLevel.VERBOSE, "BassTrebleViewModel: BassTrebleServiceObserver Received setStepCanExecute.isSupported: ${setValueCanExecute?.both?.isSupported ?: "FALSE"}")
                platformLogger.log(LogLevel.VERBOSE, "BassTrebleViewModel: BassTrebleServiceObserver Received setStepCanExecute.isAvailable: ${setValueCanExecute?.both?.isAvailable ?: "FALSE"}")

                // Null inputs fall back to NOT_SET and the default range.
                updateBassTrebleStatus(availableSides ?: Sides.NOT_SET, bothRange ?: defaultContinuousRange)
                updateSetBassTrebleCanExecuteStep(setValueCanExecute?.both ?: defaultInitialCanExecuteState)
            }
        }
    }

    // Listeners
    private inner class BassTrebleSliderValueChangedListener : OnControlValueChangedListener {
        override fun onValueChanged(newValue: Float) {
            // Moves are ignored until the service has reported an available side.
            if (bassTrebleContinuousRange != null && bassTrebleAvailableSides != Sides.NOT_SET) {
                val newBassTrebleValue = newValue.toDouble()

                // compare against the current value before it gets replaced by the new one
                val isIncreaseGesture = newBassTrebleValue > bassTrebleContinuousRange!!.current

                platformLogger.log(LogLevel.VERBOSE, "AdvancedControlViewModel: Setting ambient balance: ${bassTrebleAvailableSides.toString()}=$newBassTrebleValue")
                // The stored sides are converted into the action side the service expects.
                setBassTrebleStep(bassTrebleAvailableSides.toActionSide(), newBassTrebleValue)

                // Direction is measured against the value before this move: 0.2 to 0.5 counts as
                // an increase, and an equal value counts as a decrease. Program types other than
                // these three log no event.
                val event = when(programType) {
                    ProgramType.AUTO -> if (isIncreaseGesture) Event.communicationSmoothClearIncrease else Event.communicationSmoothClearDecrease
                    ProgramType.MEDIA_SENSE_OS -> if (isIncreaseGesture) Event.streamingSmoothClearIncrease else Event.streamingSmoothClearDecrease
                    ProgramType.COMFORT_IN_NOISE -> if (isIncreaseGesture) Event.relaxSmoothClearIncrease else Event.relaxSmoothClearDecrease
                    else -> null
                }

                if (event != null) {
                    analyticsLogger.logEvent(event, null)
                }
            }
        }
    }

    companion object {
        /**
         * Key name for a program type value; this class never reads it.
         */
        const val PROGRAM_TYPE_KEY = "program_type"
    }
}
