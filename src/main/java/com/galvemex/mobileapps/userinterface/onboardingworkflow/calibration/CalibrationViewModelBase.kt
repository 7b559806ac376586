/*
 * Ties the calibration screen to the device connection and the calibration workflow manager. start
 * checks that initializeViews ran, and registerObservers connects and subscribes to connection
 * updates. Each update either shows the no-connection fragment and reports the loss to the
 * manager, or restarts calibration once every side is back after a loss. startCalibration gives
 * the manager a volume callback that maps its percentage onto the phone's music stream, capped at
 * 60 percent of the maximum, plus the interruption callback the subclass may set.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.calibration

import android.content.Context
import android.media.AudioManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase
import com.galvemex.mobileapps.userinterface.common.serviceobservers.HiConnectionObserver
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.settings.NoConnectionFragment
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.calibrationworkflow.CalibrationWorkflowManager

/**
 * A base view model for the subworkflow,
 * responsible for starting and showing the calibration.
 *
 * @property  platformLogger Instance of the platform's logger.
 */
abstract class CalibrationViewModelBase(private val activityManager: ActivityManager,
                                        private val connectionService: ConnectionService,
                                        protected val context: Context,
                                        protected val calibrationWorkflowManager: CalibrationWorkflowManager,
                                        private val platformLogger: PlatformLogger)
                                        : BluetoothPermissionViewModelBase() {

    private var areViewsInitialized = false
    /**
     * Null until the first connection update; holds the previous all-connected result, used to
     * spot a reconnect after a loss.
     */
    private var bothSidesConnected: kotlin.Boolean? = null
    internal var interruptionCallback: (() -> Unit)? = null

    /**
     * Upper bound, in percent of the stream maximum, for any volume the workflow requests.
     */
    private val maxSafeStreamVolumePercentage: Double = 60.0

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * A single observer instance, so the same object that was registered can be unregistered
     * later.
     */
    private val connectionServiceObserver = HiConnectionObserver { onConnectionStateChanged(it) }

    override fun start() {
        super.start()
        ensureViewsAreInitialized()
    }

    fun initializeViews() {
        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    override fun registerObservers() {
        // Starts connecting before subscribing; updates then arrive through
        // onConnectionStateChanged.
        connectionService.connectAsync()
        connectionService.registerHiConnectionObserverAsync(connectionServiceObserver)
    }

    override fun unregisterObservers() {
        connectionService.unregisterHiConnectionObserverAsync(connectionServiceObserver)
    }

    private fun onConnectionStateChanged(connectionStateCollection: SideCollection<ConnectionState>) {
        val allSidesConnected = connectionStateCollection.all { it == ConnectionState.CONNECTED }
        platformLogger.log(LogLevel.DEBUGGING, "CalibrationViewModelBase: Received connection update bothSidesConnected: $bothSidesConnected")

        // Example: a first update with every side connected matches no branch. A later update with
        // one side down shows the fragment and reports the loss. The next all-connected update
        // finds false stored and restarts calibration.
        when {
            !allSidesConnected -> {
                showNoConnectionFragment()
                calibrationWorkflowManager.onConnectionLost()
            }
            bothSidesConnected == false -> startCalibration()
        }
        // Stored after the branch so the check above compares against the previous update.
        bothSidesConnected = allSidesConnected
    }

    fun startCalibration() {
        // Guards against duplicate starts from the reconnect path, the delayed continue handler
        // and the interruption retry.
        if (calibrationWorkflowManager.isStarted()) {
            platformLogger.log(LogLevel.DEBUGGING, "CalibrationViewModelBase:startCalibration - Already started!")
            return
        }
        platformLogger.log(LogLevel.DEBUGGING, "CalibrationViewModelBase:startCalibration")
        // In the volume callback, a stream maximum of 15 gives a safe level of 15 * 60 / 100 = 9.
        // A 50 percent request gives 7.5, truncated to 7, while an 80 percent request gives 12 and
        // is capped to 9. The volume is set with no flags, then volumeUpdated tells the manager
        // the change is done.
        calibrationWorkflowManager.startCalibration(
                updateVolumeCallback = {  volumePercentage: Double ->
                    val debugOutputBuilder = StringBuilder()
                    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    val maxSafeStreamVolume = (maxVolume * maxSafeStreamVolumePercentage / 100).toInt()
                    var requestedStreamVolume: Int = (maxVolume * volumePercentage / 100).toInt()
                    if (requestedStreamVolume > maxSafeStreamVolume) {
                        debugOutputBuilder.append("Requested volume: $requestedStreamVolume ($volumePercentage%) " +
                                "exceeds safe level, capping to $maxSafeStreamVolume%. ")
                        requestedStreamVolume = maxSafeStreamVolume
                    }
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, requestedStreamVolume, 0)
                    val finalOutput = debugOutputBuilder.append("Setting phone streaming volume to $requestedStreamVolume, maxVolume: $maxVolume").toString()
                    this.platformLogger.log(LogLevel.DEBUGGING, "CalibrationViewModel: $finalOutput")
                    this.calibrationWorkflowManager.volumeUpdated()
                },
                onInterruptionCallback= interruptionCallback)
    }

    private fun showNoConnectionFragment() {
        // The cast is unchecked, so the current activity must be an AppCompatActivity.
        val activity = activityManager.currentActivity as AppCompatActivity
        val fragment = activity.supportFragmentManager.findFragmentByTag("NoConnectionFragment") as? NoConnectionFragment
        // Skips when the tagged fragment is already showing, so repeated disconnect updates add
        // only one back stack entry.
        if (fragment?.isVisible == true) {
            platformLogger.log(LogLevel.DEBUGGING, "CalibrationViewModelBase: NoConnection already displayed.")
            return
        }
        // Returns when the current layout has no container for the fragment.
        if (activity.findViewById<View>(R.id.calibration_noconectionfragment) == null) {
            return
        }

        platformLogger.log(LogLevel.DEBUGGING, "CalibrationViewModelBase: Displaying NoConnection.")
        // Replaces the container's content with a fade and adds it to the back stack under the
        // same tag used for lookup. It commits even if the activity state was already saved.
        activity.supportFragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.calibration_noconectionfragment, NoConnectionFragment(), "NoConnectionFragment")
                .addToBackStack("NoConnectionFragment")
                .commitAllowingStateLoss()
    }
}
