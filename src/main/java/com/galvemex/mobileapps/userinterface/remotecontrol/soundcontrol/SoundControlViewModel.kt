/*
 * Turns program, battery, connection, Bluetooth adapter and HD alignment events into bindable
 * battery text and colors and into tab state pushed to a ProgramViewStateObserver. Each listener
 * is an object held in a field; registerObservers subscribes them and unregisterObservers removes
 * the same instances. Most callbacks post to the main thread before touching state. Two fields
 * keep the previous battery and connection readings so the alert helper can compare old with new.
 * availableHIPrograms is filled by the program observer and read by changeProgram, so a tab click
 * can only switch programs once a program of that type has been reported.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import android.content.Context

import androidx.databinding.Bindable

import com.galvemex.mobileapps.application.BatteryState
import com.galvemex.mobileapps.application.BatteryStateOfCharge
import com.galvemex.mobileapps.application.BatteryStateService
import com.galvemex.mobileapps.application.BatteryStateServiceObserver
import com.galvemex.mobileapps.application.BluetoothAdapterState
import com.galvemex.mobileapps.application.BluetoothAdapterStateObserver
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.application.HDAlignmentConflict
import com.galvemex.mobileapps.application.HDAlignmentService
import com.galvemex.mobileapps.application.HDAlignmentServiceObserver
import com.galvemex.mobileapps.application.OtcDeviceConfigService
import com.galvemex.mobileapps.application.OtcFactoryStateReceiver
import com.galvemex.mobileapps.application.ProgramLegacy
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.alerts.AlertHelper
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase
import com.galvemex.mobileapps.userinterface.common.managers.ConnectionManager
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager
import com.galvemex.mobileapps.userinterface.common.serviceobservers.isConnected
import com.galvemex.mobileapps.userinterface.common.serviceobservers.isConnecting
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.utility.BackgroundThreadHelper

/**
 * Holds the services it subscribes to, the helpers that show dialogs and the store that remembers
 * whether the safety information was acknowledged.
 */
class SoundControlViewModel(private val context: Context, internal val programManager: ProgramManager,
                            internal val connectionManager: ConnectionManager,
                            private val connectionService: ConnectionService,
                            private val batteryStateService: BatteryStateService,
                            private val backgroundThreadHelper: BackgroundThreadHelper,
                            internal val platformLogger: PlatformLogger,
                            internal val otcDeviceConfigService: OtcDeviceConfigService,
                            private val hdAlignmentService: HDAlignmentService,
                            internal val soundControlAlertHelper: SoundControlAlertHelper,
                            private val keyValueStore: KeyValueStore,
                            private val activityManager: ActivityManager) : BluetoothPermissionViewModelBase() {
    /**
     * Attaching an observer at once pushes defaultProgram with tab changes disallowed, so the view
     * starts in a known state before any program event arrives; assigning null only clears the
     * field.
     */
    var programViewStateObserver: ProgramViewStateObserver? = null
        set(value) {
            field = value
            if (value != null) {
                selectProgram(defaultProgram, false)
            }
        }
    /**
     * Text shown for a side whose state of charge is null.
     */
    internal val batteryDefaultStatus: String = context.getString(R.string.all_data_not_available)
    /**
     * Inclusive limit: a level of 20 is styled as low (red), 21 as normal.
     */
    private val lowBatteryThreshold: Int = 20
    private val hiAvailableTabSelectedColorResId = R.color.colorPrimary
    private val hiUnavailableTabSelectedColorResId = R.color.colorAccent35
    private val hiAvailableTabNormaColorResId = R.color.colorPrimaryDark
    private val hiUnavailableTabNormalColorResId = R.color.colorLightGrey35
    private val tabUnderliningColorResId = R.color.colorWhite
    private val darkBatteryColor = R.color.colorPrimaryDark
    private val redBatteryColor = R.color.red
    private val greyBatteryColor = R.color.colorLightGrey
    private val whiteBatteryColor = R.color.colorWhite
    /**
     * Both sides start null, so the first battery callback is compared against a state where
     * nothing is known.
     */
    internal var lastBatteryStateSideCollection: SideCollection<BatteryState?> =
            SideCollection(null, null)
    /**
     * Updated in place, side by side, at the end of each connection callback rather than replaced.
     */
    internal var lastConnectionStateSideCollection: SideCollection<ConnectionState?> =
            SideCollection(null,
                    null)

    /**
     * Any state other than ENABLED, null included, shows the Bluetooth-disabled dialog.
     */
    private val bluetoothStateObserver = object : BluetoothAdapterStateObserver {
        override fun onAdapterStateChanged(bluetoothAdapterState: BluetoothAdapterState?) {
            if (bluetoothAdapterState != BluetoothAdapterState.ENABLED) {
                backgroundThreadHelper.postOnMain {
                    soundControlAlertHelper.showBluetoothDisabledDialog()
                }
            }
        }
    }

    /**
     * The conflict set is passed on as received, even when null; the dialog helper gets a callback
     * that re-syncs the active program.
     */
    private val hdAlignmentServiceObserver = object : HDAlignmentServiceObserver() {
        override fun onStateChanged(hdAlignmentConflicts: HashSet<HDAlignmentConflict>?) {
            backgroundThreadHelper.postOnMain {
                platformLogger.log(LogLevel.VERBOSE, "SoundControlViewModel: Received new HD Alignment Conflicts: $hdAlignmentConflicts")
                soundControlAlertHelper.showHDAlignmentDialogsIfNeeded(
                        hdAlignmentConflicts) { programManager.syncActiveProgram() }
            }
        }
    }

    /**
     * The setter notifies so bound views refresh the text.
     */
    @get:Bindable
    var leftBatteryStatus: String = batteryDefaultStatus
        internal set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    var rightBatteryStatus: String = batteryDefaultStatus
        internal set(value) {
            field = value
            notifyChange()
        }

    /**
     * The color and loading fields have no notifying setter; views see new values on the next
     * notifyChange, which the status setters and the callbacks issue after writing them.
     */
    @Bindable
    var leftBatteryTextColor: Int = darkBatteryColor

    @Bindable
    var rightBatteryTextColor: Int = darkBatteryColor

    @Bindable
    var leftBatteryIconColor: Int = greyBatteryColor

    @Bindable
    var rightBatteryIconColor: Int = greyBatteryColor

    @Bindable
    var leftBatteryIconTextColor: Int = darkBatteryColor

    @Bindable
    var rightBatteryIconTextColor: Int = darkBatteryColor

    /**
     * Both loading flags start true and stay so until the first connection callback.
     */
    @Bindable
    var rightBatteryLoading: Boolean = true

    @Bindable
    var leftBatteryLoading: Boolean = true

    /**
     * Also the fallback tab when the selected program's type matches no view type.
     */
    val defaultProgram = ProgramViewsData.RELAX
    /**
     * Keyed by view type, written only by programObserver and read only by changeProgram.
     */
    val availableHIPrograms = mutableMapOf<ProgramViewsData, ProgramLegacy>()

    /**
     * A null program is ignored. Otherwise every available program whose type matches a view type
     * is recorded, then the tab for the selected program's type is shown with tab changes allowed.
     * This callback does not post to the main thread.
     */
    internal val programObserver = object : ProgramManager.SelectedProgramChangedObserver {
        override fun onSelectedProgramChanged(program: ProgramLegacy?) {
            platformLogger.log(LogLevel.DEBUGGING,
                    "SoundControlViewModel::onSelectedProgramChanged($program)")
            program?.let {
                programManager.availablePrograms.forEach { HIProgram ->
                    ProgramViewsData.values().forEach { programViewsData ->
                        if (programViewsData.hIProgramType == HIProgram.getProgramInstanceKey().programType) {
                            // Each view type keeps the latest program seen of its type, so a tab
                            // asks for a copy that is not active yet and the earbuds' confirmation
                            // reaches this observer.
                            availableHIPrograms[programViewsData] = HIProgram
                        }
                    }
                }

                // A program of the COMMUNICATION type selects the COMMUNICATION tab with tabs
                // enabled; a type matching none of the three shows defaultProgram with tabs
                // disabled.
                when (program.getProgramInstanceKey().programType) {
                    ProgramViewsData.RELAX.hIProgramType -> selectProgram(
                            ProgramViewsData.RELAX, true)

                    ProgramViewsData.COMMUNICATION.hIProgramType -> selectProgram(
                            ProgramViewsData.COMMUNICATION, true)

                    ProgramViewsData.STREAM.hIProgramType -> selectProgram(
                            ProgramViewsData.STREAM, true)

                    else -> selectProgram(defaultProgram, false)
                }
            }
        }
    }

    /**
     * The alert helper needs the previous states, so it runs before lastBatteryStateSideCollection
     * is overwritten; swapping these steps would compare the new states with themselves.
     */
    internal val batteryObserver = object : BatteryStateServiceObserver() {
        override fun onStateChanged(leftBatteryState: BatteryState?,
                                    rightBatteryState: BatteryState?,
                                    leftBatteryStateOfCharge: BatteryStateOfCharge?,
                                    rightBatteryStateOfCharge: BatteryStateOfCharge?) {
            backgroundThreadHelper.postOnMain {
                val batteryStateSideCollection = SideCollection(leftBatteryState, rightBatteryState)
                soundControlAlertHelper.displayBatteryAlertIfNeeded(
                        lastBatteryStateSideCollection, batteryStateSideCollection)

                lastBatteryStateSideCollection = batteryStateSideCollection

                // A level of 15 gives "15%" and red styling, since 15 is at or below the
                // threshold; a null charge gives the not-available text with default red colors.
                leftBatteryStatus = leftBatteryStateOfCharge?.let {
                    val batteryValue = it.getBsocLevel().getValue()
                    updateBatteryStatusStyle(batteryValue.toInt(), Side.LEFT)
                    "${batteryValue.toInt()}%"
                } ?: run {
                    setDefaultBatteryState(Side.LEFT)
                    batteryDefaultStatus
                }

                rightBatteryStatus = rightBatteryStateOfCharge?.let {
                    val batteryValue = it.getBsocLevel().getValue()
                    updateBatteryStatusStyle(batteryValue.toInt(), Side.RIGHT)
                    "${batteryValue.toInt()}%"
                } ?: run {
                    setDefaultBatteryState(Side.RIGHT)
                    batteryDefaultStatus
                }
                // Publishes the color fields written by setDefaultBatteryState, which does not
                // notify by itself.
                notifyChange()
            }
        }
    }

    /**
     * Each reading shows the disconnection dialogs if needed, updates loading flags and tab
     * colors, may query the factory state, then stores the reading as the previous one.
     */
    internal var hiConnectionObserver: ConnectionManager.ConnectionObserver = object : ConnectionManager.ConnectionObserver {
        override fun onConnectionStateChanged(connectionState: SideCollection<ConnectionState>) {
            backgroundThreadHelper.postOnMain {
                platformLogger.log(LogLevel.DEBUGGING,
                        "SoundControlViewModel: received connectionStates: $connectionState")
                // Gets the previous and new states plus connect as a retry action, so it must run
                // before the loop below overwrites the previous state.
                soundControlAlertHelper.showIdleDisconnectionDialogIfNeeded(
                        lastConnectionStateSideCollection,
                        connectionState, connectionManager::connect)
                soundControlAlertHelper.showChargingDisconnectionDialogIfNeeded(connectionState)

                // A side missing from the collection counts as not loading.
                leftBatteryLoading = connectionState.getSideItem(Side.LEFT)?.isConnecting()
                        ?: false
                rightBatteryLoading = connectionState.getSideItem(Side.RIGHT)?.isConnecting()
                        ?: false
                val isLeftConnected = connectionState.getSideItem(Side.LEFT).isConnected()
                val isRightConnected = connectionState.getSideItem(Side.RIGHT).isConnected()
                // Tabs use the available colors when at least one side is connected.
                updateTabColorOnConnection(isLeftConnected || isRightConnected)
                // Only with both sides connected is the factory state queried; the answer arrives
                // at otcFactoryStateReceiver.
                if (isLeftConnected && isRightConnected) {
                    otcDeviceConfigService.queryOtcFactoryStateAsync(otcFactoryStateReceiver)
                }
                // Writes each side into the held collection, so lastConnectionStateSideCollection
                // stays the same object.
                for (side in Side.values()) {
                    lastConnectionStateSideCollection.setSideItem(side,
                            connectionState.getSideItem(side))
                }

                notifyChange()
            }
        }
    }

    /**
     * Either side reporting true shows the sound-profile-missing dialog; false or null on both
     * sides shows nothing.
     */
    internal val otcFactoryStateReceiver = object : OtcFactoryStateReceiver {
        override fun onOtcFactoryStateReceived(leftResetState: Boolean?,
                                               rightResetState: Boolean?) {
            ThreadHelper.postOnMainThread {
                if (true == leftResetState || true == rightResetState) {
                    soundControlAlertHelper.showSoundProfileMissingDialog()
                }
            }
        }
    }

    /**
     * After the base start, shows the safety dialog unless it was acknowledged before.
     */
    override fun start() {
        super.start()
        displaySafetyInformationIfNeeded()
    }

    /**
     * Sends the tab, whether switching is allowed and the matching colors to the view observer;
     * with no observer attached, only the log line has an effect.
     */
    private fun selectProgram(program: ProgramViewsData, isTabChangeAllowed: Boolean) {
        platformLogger.log(LogLevel.DEBUGGING,
                "SoundControlViewModel::selectProgram program " + "selected," + program + ", is Enabled: " + isTabChangeAllowed)
        programViewStateObserver?.onProgramStateChange(program)
        programViewStateObserver?.onTabChangeAllowed(isTabChangeAllowed)
        changeTabTextColor(isTabChangeAllowed)
    }

    /**
     * Disallowed tabs reuse the dim normal color for the underline instead of white.
     */
    private fun changeTabTextColor(tabChangeIsAllowed: Boolean) {
        val colorChangeObject: ProgramTabColor = if (tabChangeIsAllowed) {
            ProgramTabColor(hiAvailableTabSelectedColorResId, hiAvailableTabNormaColorResId,
                    tabUnderliningColorResId)
        } else {
            ProgramTabColor(hiUnavailableTabSelectedColorResId, hiUnavailableTabNormalColorResId,
                    hiUnavailableTabNormalColorResId)
        }
        programViewStateObserver?.onTabTextColorChange(colorChangeObject)
    }

    /**
     * On a tab click the tab is shown at once; tabs other than Stream stay disabled until
     * programObserver reports the new program and re-enables them. If no program of that type has
     * been recorded, only the view changes.
     */
    fun changeProgram(programViewsData: ProgramViewsData) {
        platformLogger.log(LogLevel.DEBUGGING,
                "SoundControlViewModel::changePrograms on tab click," + programViewsData.programName)
        if (programViewsData == ProgramViewsData.STREAM) {
            // Stream keeps its tab active whether or not the streaming state was reached
            selectProgram(programViewsData, true)
        } else {
            selectProgram(programViewsData, false)
        }
        val program = availableHIPrograms[programViewsData]
        program?.let {
            platformLogger.log(LogLevel.DEBUGGING,
                    "SoundControlViewModel::changePrograms, program is valid, changing program")
            // The active program is requested here; the tab state is confirmed later through
            // programObserver.
            programManager.setActiveProgram(it)
        }
    }

    /**
     * Used when no charge value exists: text and icon go red, icon text white; the caller
     * publishes the change.
     */
    internal fun setDefaultBatteryState(side: Side) {
        if (side == Side.LEFT) {
            leftBatteryTextColor = redBatteryColor
            // Copies the red just set on the text color.
            leftBatteryIconColor = leftBatteryTextColor
            leftBatteryIconTextColor = whiteBatteryColor
        }

        if (side == Side.RIGHT) {
            rightBatteryTextColor = redBatteryColor
            rightBatteryIconColor = rightBatteryTextColor
            rightBatteryIconTextColor = whiteBatteryColor
        }
    }

    /**
     * Uses the same color sets as changeTabTextColor, but delivers them through
     * onConnectionChange.
     */
    internal fun updateTabColorOnConnection(isConnected: Boolean) {
        val colorChangeObject: ProgramTabColor = if (isConnected) {
            ProgramTabColor(hiAvailableTabSelectedColorResId, hiAvailableTabNormaColorResId,
                    tabUnderliningColorResId)
        } else {
            ProgramTabColor(hiUnavailableTabSelectedColorResId, hiUnavailableTabNormalColorResId,
                    hiUnavailableTabNormalColorResId)
        }
        programViewStateObserver?.onConnectionChange(colorChangeObject)
    }

    /**
     * At or below the threshold a side gets red text, a red icon and white icon text; above it,
     * dark text, a white icon and dark icon text. 20 counts as low and 21 as normal.
     */
    internal fun updateBatteryStatusStyle(batteryStatus: Int, side: Side) {
        if (side == Side.LEFT) {
            leftBatteryTextColor =
                    if (batteryStatus <= lowBatteryThreshold) redBatteryColor else darkBatteryColor
            leftBatteryIconColor =
                    if (batteryStatus <= lowBatteryThreshold) redBatteryColor else whiteBatteryColor
            leftBatteryIconTextColor =
                    if (batteryStatus <= lowBatteryThreshold) whiteBatteryColor else darkBatteryColor
        } else if (side == Side.RIGHT) {
            rightBatteryTextColor =
                    if (batteryStatus <= lowBatteryThreshold) redBatteryColor else darkBatteryColor
            rightBatteryIconColor =
                    if (batteryStatus <= lowBatteryThreshold) redBatteryColor else whiteBatteryColor
            rightBatteryIconTextColor =
                    if (batteryStatus <= lowBatteryThreshold) whiteBatteryColor else darkBatteryColor
        }
        notifyChange()
    }

    /**
     * Subscribes the five listener objects; unregisterObservers must pass these same instances to
     * remove them.
     */
    override fun registerObservers() {
        platformLogger.log(LogLevel.DEBUGGING, "SoundControlViewModel::start() registering observers")
        programManager.registerSelectedProgramChangedObserver(programObserver)
        batteryStateService.registerObserverAsync(batteryObserver)
        connectionManager.registerConnectionObserver(hiConnectionObserver)
        connectionService.registerBluetoothAdapterStateObserverAsync(bluetoothStateObserver)
        hdAlignmentService.registerObserverAsync(hdAlignmentServiceObserver)
    }

    /**
     * Removes exactly the five instances that registerObservers added.
     */
    override fun unregisterObservers() {
        platformLogger.log(LogLevel.DEBUGGING, "SoundControlViewModel::stop() unregistering observers")
        programManager.unregisterSelectedProgramChangedObserver(programObserver)
        batteryStateService.unregisterObserverAsync(batteryObserver)
        connectionManager.unregisterConnectionObserver(hiConnectionObserver)
        connectionService.unregisterBluetoothAdapterStateObserverAsync(bluetoothStateObserver)
        hdAlignmentService.unregisterObserverAsync(hdAlignmentServiceObserver)
    }

    /**
     * Shows the dialog on every start until the acknowledgement flag is stored.
     */
    private fun displaySafetyInformationIfNeeded() {
        if (!isSafetyInformationDisplayed()) {
            displaySafetyInformation()
        }
    }

    /**
     * Only the acknowledge button has an action, and that action is what stores the flag.
     */
    private fun displaySafetyInformation() {
        val title = context.getString(R.string.safety_information_title)
        val message = context.getString(R.string.safety_information_description)
        val buttonMessage = context.getString(R.string.safety_information_acknowledge_button)
        AlertHelper.showDialog(activityManager,
                title,
                message,
                buttonMessage,
                null,
                { acknowledgeSafetyInformation() },
                null,
                R.drawable.ic_alert,
                false
        )
    }

    /**
     * Must use the same key that isSafetyInformationDisplayed reads, or the dialog would show on
     * every start.
     */
    private fun acknowledgeSafetyInformation() {
        keyValueStore.storeBool("acknowledged_safety_information", true)
    }

    /**
     * Defaults to false, so a store without the key shows the dialog.
     */
    private fun isSafetyInformationDisplayed(): Boolean {
        return keyValueStore.retrieveBool("acknowledged_safety_information", false)
    }
}
