/*
 * Exposes bindable firmware-update state from FirmwareUpdateWorkflowManager (progress, per-side
 * status text, release notes, versions, total time and the current error) and forwards button and
 * error-screen actions back to it. registerObservers wires two inputs: each progress LiveData
 * update calls notifyChange so every binding re-reads, and device descriptor updates recompute
 * deviceName on the main thread. onNextButtonClick shows the spinner and blanks and disables the
 * tapped button, and resume later restores that button and hides the spinner. registerObservers
 * needs activityManager.currentActivity to be an AppCompatActivity, because the cast throws
 * otherwise.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Bindable
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.DeviceDescriptorService
import com.galvemex.mobileapps.userinterface.DeviceDescriptorServiceObserver
import com.galvemex.mobileapps.userinterface.DeviceInformation
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorFragment
import com.galvemex.mobileapps.userinterface.workflowengine.services.SupportedDevicesProvider
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firmwareupdate.FirmwareUpdateWorkflowManager
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class FirmwareUpdateViewModel(
    private val firmwareUpdateWorkflowManager: FirmwareUpdateWorkflowManager,
    private val activityManager: ActivityManager,
    private val context: Context,
    private val deviceDescriptorService: DeviceDescriptorService,
    private val supportedDevicesProvider: SupportedDevicesProvider,
    private val platformLogger: PlatformLogger
) : BluetoothPermissionViewModelBase() {

    /**
     * This is fixed at false, so any binding that reads it gets false.
     */
    @Bindable
    val isInternalBuildConfig: Boolean = false

    // This variable is used to show a spinner while processing data.
    @Bindable
    var waitingSpinnerVisible = View.INVISIBLE
        set(value) {
            field = value
            // notifyChange refreshes every bound property, not just the spinner.
            notifyChange()
        }

    /**
     * The value is 0 until the workflow manager reports a progress pair.
     */
    @get:Bindable
    val firmwareProgress: Int
        get() = firmwareUpdateWorkflowManager.currentProgress.value?.second?.toInt() ?: 0

    @Bindable
    fun getUpdateText(): String {
        // Side.RIGHT picks the right-earbud text and any other side picks the left-earbud text. A
        // null progress value or a null side falls back to the generic installing text.
        val currentProgressValue = firmwareUpdateWorkflowManager.currentProgress.value
        return currentProgressValue?.first?.let { updatedSide ->
            when (updatedSide) {
                Side.RIGHT -> context.getString(R.string.firmware_update_updating_right_earbud)
                else -> context.getString(R.string.firmware_update_updating_left_earbud)
            }
        } ?: context.getString(R.string.installing_firmware_update)
    }

    @Bindable
    fun getReleaseNotes() = firmwareUpdateWorkflowManager.newVersion?.releaseNotes

    @Bindable
    fun getCurrentVersion(): String {
        // deviceName starts empty, so before any device update the result begins with a space.
        return "$deviceName ${firmwareUpdateWorkflowManager.currentVersion}"
    }

    @Bindable
    fun getCurrentProgress(): String {
        // A pair of side S and 40 yields "Progress: 40% completed" and, on the next line,
        // "Updating S side", where S is the side's string form.
        val currentProgressValue = firmwareUpdateWorkflowManager.currentProgress.value ?: return "Progress: Preparing..."
        return "Progress: ${currentProgressValue.second}% completed\nUpdating ${currentProgressValue.first} side"
    }

    /**
     * The value is read as milliseconds and formatted by Duration, for example 90500 becomes "1m
     * 30.5s". A null value yields an empty string.
     */
    @Bindable
    fun getFirmwareUpdateTotalTime(): String = firmwareUpdateWorkflowManager.firmwareUpdateTotalTimeInMili
        ?.toDuration(DurationUnit.MILLISECONDS)?.toString()
        ?: ""

    @Bindable
    fun getCurrentError() = firmwareUpdateWorkflowManager.currentError

    @Bindable
    var deviceName: String = ""
        /**
         * Only the device observer can set this. Equal values are ignored to avoid redundant
         * refreshes.
         */
        private set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(BR.deviceName)
                // currentVersion is notified too because getCurrentVersion embeds deviceName.
                notifyPropertyChanged(BR.currentVersion)
            }
        }

    override fun resume() {
        super.resume()

        // Clears the spinner and restores the button that onNextButtonClick changed when the
        // screen is shown again.
        waitingSpinnerVisible = View.INVISIBLE
        nextButton?.let { button ->
            button.text = nextButtonText
            button.isEnabled = true
        }
        // Clearing the references stops a later resume from restoring the same button again and
        // stops this object from holding the view past its screen.
        nextButton = null
        nextButtonText = null
    }

    override fun registerObservers() {
        firmwareUpdateWorkflowManager.currentProgress.observe(
            activityManager.currentActivity as AppCompatActivity,
            {
                // Progress changes affect firmwareProgress, getUpdateText and getCurrentProgress
                // together, so all bindings are refreshed.
                notifyChange()
            }
        )
        deviceDescriptorService.registerObserverAsync(deviceDescriptorServiceObserver)
    }

    override fun unregisterObservers() {
        deviceDescriptorService.unregisterObserverAsync(deviceDescriptorServiceObserver)
    }

    /**
     * These are set by onNextButtonClick and consumed by resume.
     */
    private var nextButton: Button? = null
    private var nextButtonText: CharSequence? = null

    /**
     * This is a data-binding handler. If the view is not a Button, only the spinner is shown and
     * the manager is called.
     */
    fun onNextButtonClick(view: View) {
        waitingSpinnerVisible = View.VISIBLE
        (view as? Button)?.let { button ->
            nextButton = button
            // The label is saved before blanking so resume can put it back.
            nextButtonText = button.text
            button.text = ""
            // Disabling the button keeps further taps from calling the manager again until resume
            // re-enables it.
            button.isEnabled = false
        }
        firmwareUpdateWorkflowManager.onNextButtonClick()
    }

    @Suppress("UNUSED_PARAMETER") // This method is used as a data binding handler
    fun onPreviousButtonClick(view: View) {
        firmwareUpdateWorkflowManager.onPreviousButtonClick()
    }

    /**
     * Back on the error screen follows the previous-button path and tapping its action follows the
     * next-button path, without the spinner or button changes.
     */
    fun onErrorCallback(errorResult: GenericErrorFragment.Companion.ErrorResult) {
        when (errorResult) {
            is GenericErrorFragment.Companion.ErrorResult.BackPressed -> {
                firmwareUpdateWorkflowManager.onPreviousButtonClick()
            }

            is GenericErrorFragment.Companion.ErrorResult.ActionTapped -> {
                firmwareUpdateWorkflowManager.onNextButtonClick()
            }
        }
    }

    fun initializeViews() {}

    private val deviceDescriptorServiceObserver = object : DeviceDescriptorServiceObserver() {
        override fun onStateChanged(deviceInformation: ArrayList<DeviceInformation>?) {
            // The deviceName setter notifies bindings, so the update is posted to the main thread
            // where views may change.
            ThreadHelper.postOnMainThread {

                platformLogger.log(LogLevel.VERBOSE, "FirmwareUpdateViewModel: Received new DeviceInformation: $deviceInformation")
                // First supported device name contained in any connected device's Bluetooth name
                deviceName = supportedDevicesProvider.supportedDevices.firstOrNull {
                    // For supported devices ["Alpha", "Beta"] and a connected name "My Beta X",
                    // the result is "Beta". Matching is case-sensitive, supportedDevices order
                    // decides ties, and a null list gives "".
                    deviceInformation?.any { info -> info.bluetoothDeviceName.orEmpty().contains(it) } ?: false
                } ?: ""
            }
        }
    }
}
