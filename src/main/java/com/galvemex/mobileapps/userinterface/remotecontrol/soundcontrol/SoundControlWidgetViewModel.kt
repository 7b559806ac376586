/*
 * Drives a circular volume slider widget through data binding. Volume updates from VolumeManager
 * are kept as originalRange, and their adjustable part is pushed into the bound discreteRange and
 * can-execute flag. Slider drags and the plus and minus buttons are rounded to a step and sent
 * back through volumeManager.setVolumeStep. Connection updates set connectedSides, and program
 * changes choose whether the value is shown as an absolute step or as a percentage.
 * initializeViews must be called before start, which otherwise throws, and start then resets the
 * controls to a default range of -5 to 5.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Bindable

import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.impl.Event
import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.application.DiscreteRange
import com.galvemex.mobileapps.application.DiscreteVolumeRange
import com.galvemex.mobileapps.application.ProgramLegacy
import com.galvemex.mobileapps.application.ProgramType
import com.galvemex.mobileapps.audiologicalcore.ActionSide
import com.galvemex.mobileapps.audiologicalcore.ActionSideCollection
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.slider.CircularSliderControl
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.OnControlValueChangedListener
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.OnDiscreteRangeChangedListener
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase
import com.galvemex.mobileapps.userinterface.common.managers.ConnectionManager
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager
import com.galvemex.mobileapps.userinterface.common.managers.VolumeManager
import com.galvemex.mobileapps.userinterface.common.serviceobservers.isSupportedAndAvailable
import com.galvemex.mobileapps.userinterface.databinding.SoundControlWidgetFragmentBinding
import com.galvemex.mobileapps.userinterface.remotecontrol.common.helpers.ConnectionStateObserverExtensions

import kotlin.math.roundToInt

/**
 * fineTuneManager is not used for volume here; its observers are registered and unregistered
 * together with this view model's own.
 */
class SoundControlWidgetViewModel(
    private val volumeManager: VolumeManager,
    private val connectionManager: ConnectionManager,
    private val platformLogger: PlatformLogger,
    private val programManager: ProgramManager,
    private val context: Context,
    private val analyticsLogger: AnalyticsLogger,
    val fineTuneManager: FineTuneManager
) : BluetoothPermissionViewModelBase()
{
    companion object
    {
        const val AUDIO_MODE_KEY = "audio_mode_key"
        const val DESCRIPTION_KEY = "description_key"
        const val DISPLAY_TYPE_KEY = "display_type_key"
    }

    /**
     * Stores whether a volume side is set and picks the matching text color. Nothing is notified
     * here: the notifyChange in updateVolumeSlider, which follows in updateVolumeStatus, refreshes
     * the bound color.
     */
    private fun setHiVolumeAvailable(value: Boolean)
    {
        hiVolumeAvailable = value
        volumeTextColorResId = if (value) hiAvailableVolumeTextColorId else hiUnavailableVolumeTextColorId
    }

    private var areViewsInitialized: Boolean = false

    private var hiVolumeAvailable: Boolean = false

    /**
     * Last full range received from VolumeManager. It is null until the first callback, and while
     * it is null slider changes are not sent, analytics are not logged and percentages cannot be
     * shown.
     */
    private var originalRange: DiscreteVolumeRange? = null

    @get:Bindable
    var connectedSides: Sides = Sides.NOT_SET
        private set(value)
        {
            field = value
            notifyPropertyChanged(BR.connectedSides)
        }

    @get:Bindable
    var description: String =  "Volume"
        private set(value)
        {
            field = value
            notifyPropertyChanged(BR.description)
        }

    private val volumeObserver: VolumeManager.VolumeObserver =  object : VolumeManager.VolumeObserver
        {
            override fun onVolumeChanged(
                discreteVolumeRange: DiscreteVolumeRange?,
                setStepCanExecute: CanExecuteState,
                currentSide: Sides
            ) {
                // Keeps the full range for converting steps back, but only its adjustable
                // sub-range is shown on the slider.
                originalRange = discreteVolumeRange

                updateVolumeStatus(
                    discreteVolumeRange?.getAdjustableVolumeRange(),
                    setStepCanExecute,
                    currentSide
                )
            }
        }

    private val connectionObserver = object: ConnectionManager.ConnectionObserver
    {
        override fun onConnectionStateChanged(connectionState: SideCollection<ConnectionState>)
        {
            // Combines the left and right connection states into one Sides value; assigning it
            // through the outer setter notifies BR.connectedSides.
            val connectedSides = ConnectionStateObserverExtensions.toConnectedSides(connectionState.getSideItem(Side.LEFT), connectionState.getSideItem(Side.RIGHT))

            this@SoundControlWidgetViewModel.connectedSides = connectedSides
        }
    }

    /**
     * Reads circularVolumeSlider on every access, so after initializeViews it is the slider from
     * the binding, and before that it is a standalone slider created from the context.
     */
    private val volumeSlider: CircularSliderControl
        get() = circularVolumeSlider

    private var circularVolumeSlider: CircularSliderControl = CircularSliderControl(context)

    private var volumeChangedListener: OnControlValueChangedListener = VolumeSliderValueChangedListener()

    init
    {
        volumeChangedListener = VolumeSliderValueChangedListener()
    }

    private var volumeRangeChangedListener = VolumeSliderRangeChangedListener()
    /**
     * Range shown by the slider; these defaults (current 0, nominal 0, minimum -5, maximum 5) are
     * restored whenever no range is available.
     */
    private var discreteRange = DiscreteRange(0, 0, -5, 5)

    @get:Bindable
    val volumeDiscreteRange: DiscreteRange get() = discreteRange
    @get:Bindable
    val volumeCanExecute: Boolean get() = setVolumeCanExecute

    private val programObserver = object : ProgramManager.SelectedProgramChangedObserver
    {
        override fun onSelectedProgramChanged(selectedProgram: ProgramLegacy?)
        {

            val hiProgramType = selectedProgram?.programInstanceKey?.programType

            // Only RELAX and COMMUNICATION change displayType; other program types or a null
            // program keep the current one. The new type takes effect the next time
            // currentDisplayValue is read.
            when (hiProgramType)
            {
                ProgramViewsData.RELAX.hIProgramType -> displayType = DisplayValueType.Percentage
                ProgramViewsData.COMMUNICATION.hIProgramType -> displayType = DisplayValueType.AbsoluteValue
                else -> {}
            }
        }
    }

    @get:Bindable
    val currentDisplayValue: String get() = getFormattedDisplayValue()

    @Bindable
    var volumeTextColorResId: Int = R.color.colorMediumGrey35

    private val hiAvailableVolumeTextColorId = R.color.colorPrimaryDark
    private val hiUnavailableVolumeTextColorId = R.color.colorMediumGrey35

    @get:Bindable
    val background: Drawable? get()
    {
        // Uses the alpha35 background when volume cannot be set; it is re-read when
        // updateVolumeSlider calls notifyChange.
        return if (volumeCanExecute)
        {
            ResourcesCompat.getDrawable(context.resources, R.drawable.all_rounded_rectangle_white, null)
        }
        else
        {
            ResourcesCompat.getDrawable(context.resources, R.drawable.all_rounded_rectangle_white_alpha35, null)
        }
    }

    private var setVolumeCanExecute = false

    private var displayType = DisplayValueType.AbsoluteValue

    private var hIProgramType = ProgramType.NO_PROGRAM;

    private var audioMode = AudioMode.Communication

    private var volumeSliderActionSideCollection: ActionSideCollection<CircularSliderControl> = ActionSideCollection()

    override fun start()
    {
        platformLogger.log(LogLevel.DEBUGGING, "SoundControlWidgetViewMode::start()")
        super.start()

        // Throws if initializeViews has not run, so the slider, description and modes are in place
        // before any state is reset.
        ensureViewsAreInitialized()

        // Resets the range, the enabled flag and connectedSides before any volume or connection
        // update arrives.
        initializeControlStates()
    }

    /**
     * Both buttons move one unit from the slider's current value (for example 2.0 becomes 3.0) and
     * go through setVolume, the same path as a drag.
     */
    fun onDecreaseValueClicked(view: View) { setVolume(volumeSlider.currentValue - 1) }
    fun onIncreaseValueClicked(view: View) { setVolume(volumeSlider.currentValue + 1) }

    fun initializeViews(
        binding: SoundControlWidgetFragmentBinding,
        description: String,
        displayType: DisplayValueType,
        audioMode: AudioMode
    )
    {
        circularVolumeSlider = binding.soundControlSlider
        this.description = description
        this.displayType = displayType
        this.audioMode = audioMode

        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized()
    {
        if (!areViewsInitialized) throw RuntimeException("initializeViews must be called before the viewModel is started")
    }

    override fun registerObservers()
    {
        // Listeners attach to whichever slider volumeSlider returns at this moment.
        volumeSlider.setValueChangedListener(volumeChangedListener)
        volumeSlider.setDiscreteRangeChangedListener(volumeRangeChangedListener)

        connectionManager.registerConnectionObserver(connectionObserver)
        volumeManager.registerVolumeObserver(volumeObserver)
        programManager.registerSelectedProgramChangedObserver(programObserver)

        fineTuneManager.registerObservers()
    }

    override fun unregisterObservers()
    {
        volumeSlider.setValueChangedListener(null)
        volumeSlider.setDiscreteRangeChangedListener(null)
        volumeSlider.setUserActionListener(null)

        connectionManager.unregisterConnectionObserver(connectionObserver)
        volumeManager.unregisterVolumeObserver(volumeObserver)
        programManager.unregisterSelectedProgramChangedObserver(programObserver)

        fineTuneManager.unregisterObservers()
    }

    private fun initializeControlStates()
    {
        // Each pass makes the same reset to the default range with setting disabled, once for each
        // ActionSide value.
        for (side in ActionSide.values())
        {
            updateVolumeSlider(null, false);
        }
        connectedSides = Sides.NOT_SET
        notifyChange()
    }

    private fun updateVolumeStatus(
        discreteRange: DiscreteRange?,
        setStepCanExecute: CanExecuteState,
        currentSide: Sides
    )
    {
        // Any side other than NOT_SET marks volume as available, which both enables the numeric
        // text and switches its color.
        setHiVolumeAvailable(currentSide != Sides.NOT_SET)
        updateVolumeSlider(discreteRange, setStepCanExecute.isSupportedAndAvailable())
    }

    private fun updateVolumeSlider(discreteRange: DiscreteRange?, canExecute: Boolean)
    {
        // A null range falls back to current 0, nominal 0, minimum -5 and maximum 5, matching the
        // initial value. notifyChange then refreshes every bound property, including the
        // background, color and display text.
        this.discreteRange = DiscreteRange(
            discreteRange?.current ?: 0,
            discreteRange?.nominal ?: 0,
            discreteRange?.minimum ?: -5,
            discreteRange?.maximum ?: 5
        )

        this.setVolumeCanExecute = canExecute
        notifyChange()
    }

    private fun setVolume(value: Float)
    {
        // Moves the slider, then calls the value listener directly, so the new step is sent to
        // volumeManager the same way a drag would send it.
        volumeSlider.setCurrentValue(value)
        volumeChangedListener.onValueChanged(value)
        notifyPropertyChanged(BR.currentDisplayValue)
    }

    private inner class VolumeSliderValueChangedListener : OnControlValueChangedListener
    {
        override fun onValueChanged(newValue: Float)
        {
            // Rounds to the nearest whole step before narrowing to Byte, for example 2.6 becomes 3
            // and -1.4 becomes -1.
            val stepValue = newValue.roundToInt().toByte()
            val currentStep = originalRange?.getAdjustableVolumeRange()?.current

            if(currentStep != null) {
                // Direction compares the unrounded value with the current adjustable step, so 2.6
                // against 2 counts as an increase. Only Relax mode logs it.
                val isIncrease = newValue > currentStep
                if (audioMode == AudioMode.Relax) {
                    analyticsLogger.logEvent(
                        if (isIncrease) Event.relaxExternalIncrease else Event.relaxExternalDecrease,
                        null
                    )
                }
            }

            // toAdjustableStepValue maps the slider step back into originalRange. A null result or
            // a null originalRange skips both the volume update and the display refresh.
            originalRange?.toAdjustableStepValue(stepValue.toInt())?.let {

                platformLogger.log(
                    LogLevel.VERBOSE,
                    "SoundControlWidgetViewModel: Setting volume: ActionSide.BOTH =${stepValue.toInt()}"
                )

                volumeManager.setVolumeStep(it)

                notifyPropertyChanged(BR.currentDisplayValue)
            }
        }
    }

    private fun getFormattedDisplayValue(): String
    {
        val currentValue = volumeSlider.currentValue
        // Without an available side, the text is the not-available string whatever displayType is.
        if (hiVolumeAvailable)
        {
            when (displayType)
            {
                // Truncates toward zero, for example 3.7 shows as 3 and -2.5 shows as -2.
                DisplayValueType.AbsoluteValue -> return currentValue.toInt().toString()
                // Percentage needs originalRange and a non-null toStepPercentage result, for
                // example 50 shows as "50%". Otherwise it falls through to the not-available
                // string.
                DisplayValueType.Percentage -> originalRange?.toStepPercentage(currentValue.toInt())?.let { return "$it%" }

            }
        }

        return context.getString(R.string.all_data_not_available)
    }

    private inner class VolumeSliderRangeChangedListener : OnDiscreteRangeChangedListener
    {
        // Only the display text is refreshed when the slider's range changes; the range itself
        // reaches the slider through the binding.
        override fun onDiscreteRangeChanged(newValue: DiscreteRange)
        {
            notifyPropertyChanged(BR.currentDisplayValue)
        }
    }
}
