/*
 * Connects the streaming screen's ambient balance slider to AmbientBalanceService and exposes the
 * balance range and availability as bindable properties. The fragment must call initializeViews
 * first to hand over the slider, and start checks this and throws otherwise. registerObservers
 * attaches the slider listener, the service observer and the fine-tune manager's observers, and
 * unregisterObservers detaches the same three. Service updates are moved to the main thread,
 * stored as the current sides, range and can-execute state, and pushed to the layout through
 * notifyPropertyChanged. Slider moves are rounded to a byte step and sent back to the service for
 * those sides.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import androidx.databinding.Bindable
import com.galvemex.mobileapps.application.AmbientBalanceService
import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.DiscreteRange
import com.galvemex.mobileapps.audiologicalcore.ActionSide
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.audiologicalcore.toActionSide
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.common.controls.slider.HorizontalSliderControl
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.OnControlValueChangedListener
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager
import com.galvemex.mobileapps.userinterface.common.serviceobservers.isSupportedAndAvailable
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.databinding.StreamingActiveFragmentBinding

class StreamingActiveViewModel(
        private val platformLogger: PlatformLogger,
        programManager: ProgramManager,
        private val ambientBalanceService: AmbientBalanceService,
        activityManager: ActivityManager,
        val fineTuneManager: FineTuneManager
) :
        SoundControlSharedViewModel(activityManager, programManager) {

    /**
     * While null, registerObservers and unregisterObservers leave the slider listener untouched.
     */
    private var ambientBalanceSlider: HorizontalSliderControl? = null

    private var areViewsInitialized = false

    override val subscribeToProgramChange: Boolean = true
    /**
     * Fallback range in the argument order that setAmbientBalanceStep uses: step 0, nominal 0,
     * minimum -1, maximum 1. It is used when the service reports no range or no sides.
     */
    private val defaultDiscreteRange = DiscreteRange(0, 0, -1, 1)
    @Bindable
    fun getAmbientBalanceDiscreteRange() = ambientBalanceDiscreteRange

    private var ambientBalanceDiscreteRange =
            defaultDiscreteRange

    /**
     * Stays NOT_SET until the service reports sides, and while NOT_SET every slider move is
     * ignored.
     */
    private var ambientBalanceAvailableSides: Sides = Sides.NOT_SET

    @Bindable
    fun getSetAmbientBalanceIsSupported() = setAmbientBalanceCanExecute.isSupported

    @Bindable
    fun getSetAmbientBalanceIsAvailable() = setAmbientBalanceCanExecute.isAvailable

    /**
     * Starts as neither supported nor available, so no step is sent before the service's first
     * report.
     */
    private var setAmbientBalanceCanExecute: CanExecuteState = CanExecuteState(false, false)

    private val ambientBalanceSliderValueChangedListener = AmbientBalanceSliderValueChangedListener()
    private val ambientBalanceServiceObserver = AmbientBalanceServiceObserver()

    /**
     * Calls the base start first, then fails fast if initializeViews was skipped. Without this
     * check, a missing slider would only show up as a control that silently never sends steps.
     */
    override fun start() {
        super.start()
        ensureViewsAreInitialized()
    }

    fun initializeViews(binding: StreamingActiveFragmentBinding) {
        ambientBalanceSlider = binding.streamingSeekbarBalanceBar
        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    /**
     * The slider listener, service observer and fine-tune observers are added after the base ones;
     * unregisterObservers removes each of them again.
     */
    override fun registerObservers() {
        super.registerObservers()
        ambientBalanceSlider?.valueChangedListener = ambientBalanceSliderValueChangedListener
        ambientBalanceService.registerObserverAsync(ambientBalanceServiceObserver)
        fineTuneManager.registerObservers()
    }

    override fun unregisterObservers() {
        super.unregisterObservers()
        ambientBalanceSlider?.valueChangedListener = null
        ambientBalanceService.unregisterObserverAsync(ambientBalanceServiceObserver)
        fineTuneManager.unregisterObservers()
    }

    private inner class AmbientBalanceSliderValueChangedListener:
        OnControlValueChangedListener {
        override fun onValueChanged(newValue: Float) {
            if (this@StreamingActiveViewModel.ambientBalanceDiscreteRange != null &&
                this@StreamingActiveViewModel.ambientBalanceAvailableSides != Sides.NOT_SET) {
                // Math.round on a Float rounds half up, so 0.6 gives 1, -0.4 gives 0 and -0.5
                // gives 0, and the result is then narrowed to a byte.
                val newBalance = Math.round(newValue).toByte()
                platformLogger.log(LogLevel.VERBOSE,
                    "AdvancedControlViewModel: " +
                        "Setting ambient balance: ${this@StreamingActiveViewModel.ambientBalanceAvailableSides}=$newBalance")
                this@StreamingActiveViewModel.setAmbientBalanceStep(
                    this@StreamingActiveViewModel.ambientBalanceAvailableSides.toActionSide(), newBalance)
            }
        }
    }

    private inner class AmbientBalanceServiceObserver: com.galvemex.mobileapps.application
    .AmbientBalanceServiceObserver() {
        override fun onStateChanged(
            availableSides: Sides,
            ambientBalanceDiscreteRange: DiscreteRange?,
            setStepCanExecute: CanExecuteState
        ) {
            // Whatever thread the service calls back on, the state changes and binding
            // notifications below run on the main thread.
            ThreadHelper.postOnMainThread {
                platformLogger.log(
                    LogLevel.VERBOSE,
                    "AdvancedControlViewModel: AmbientBalanceServiceObserver Received new available sides for AmbientBalance: $availableSides"
                )
                platformLogger.log(
                    LogLevel.VERBOSE,
                    "AdvancedControlViewModel: AmbientBalanceServiceObserver Received setStepCanExecute.isAvailable: ${setStepCanExecute.isAvailable}"
                )
                platformLogger.log(
                    LogLevel.VERBOSE,
                    "AdvancedControlViewModel: AmbientBalanceServiceObserver Received setStepCanExecute.isSupported: ${setStepCanExecute.isSupported}"
                )

                // A null range falls back to the default, and updateAmbientBalanceStatus also
                // swaps in the default whenever the sides are NOT_SET.
                updateAmbientBalanceStatus(availableSides, ambientBalanceDiscreteRange ?: defaultDiscreteRange)
                updateSetAmbientBalanceCanExecuteStep(setStepCanExecute)
            }
        }
    }

    /**
     * Sends the step only when the last reported can-execute state allows it, then records the
     * step locally. No property change is notified here, so the layout is not pushed a new range.
     */
    private fun setAmbientBalanceStep(actionSide: ActionSide, step: Byte) {
        if (setAmbientBalanceCanExecute.isSupportedAndAvailable()) {
            ambientBalanceService.setStepAsync(actionSide, step)
            // Keeps nominal, minimum and maximum and replaces only the step; for example, step 1
            // on the default range gives (1, 0, -1, 1).
            ambientBalanceDiscreteRange = DiscreteRange(step.toInt(),
                    ambientBalanceDiscreteRange?.nominal ?: defaultDiscreteRange.nominal,
                    ambientBalanceDiscreteRange?.minimum ?: defaultDiscreteRange.minimum,
                    ambientBalanceDiscreteRange?.maximum ?: defaultDiscreteRange.maximum)
        }
    }

    /**
     * Stores the sides before notifying, so the slider listener and the bound range agree on the
     * same report.
     */
    private fun updateAmbientBalanceStatus(availableSides: Sides, discreteRange: DiscreteRange) {
        ambientBalanceAvailableSides = availableSides
        ambientBalanceDiscreteRange =
            if (availableSides == Sides.NOT_SET) defaultDiscreteRange else discreteRange
        notifyPropertyChanged(BR.ambientBalanceDiscreteRange)
    }

    /**
     * Both bindable flags read from this single state, so both are notified whenever it is
     * replaced.
     */
    private fun updateSetAmbientBalanceCanExecuteStep(setStepCanExecute: CanExecuteState)
    {
        setAmbientBalanceCanExecute = setStepCanExecute
        notifyPropertyChanged(BR.setAmbientBalanceIsSupported)
        notifyPropertyChanged(BR.setAmbientBalanceIsAvailable)
    }
}
