/*
 * Ties placement onboarding screens to the device connection state. start() first checks that
 * initializeViews ran, then asks ConnectionService to connect, registers a connection observer and
 * hooks the workflow manager's interruption callback; stop() unregisters the observer. On each
 * connection update, if not every side is CONNECTED, music is paused and a NoConnectionFragment is
 * placed in the container given to initializeViews; otherwise music resume is attempted. An
 * interruption shows one OK dialog at a time, and navigation calls are forwarded to
 * PlacementWorkflowManager.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction

import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.alerts.AlertHelper
import com.galvemex.mobileapps.userinterface.common.serviceobservers.HiConnectionObserver
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingViewModel
import com.galvemex.mobileapps.userinterface.settings.NoConnectionFragment
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.placement.PlacementWorkflowManager

open class PlacementViewModelBase(
    private val placementWorkflowManager: PlacementWorkflowManager,
    private val activityManager: ActivityManager,
    analyticsLogger: AnalyticsLogger,
    private val platformLogger: PlatformLogger,
    private val context: Context,
    private val connectionService: ConnectionService
) :
    OnboardingViewModel(activityManager, analyticsLogger, platformLogger) {

    /**
     * Set when the interruption dialog is shown. It is cleared only 2000 ms after the OK callback
     * runs, so no second dialog stacks on the first.
     */
    private var interruptionAlertAlreadyShown = false
    /**
     * Recomputed on every connection update. It is only read for logging and for choosing between
     * pause and resume.
     */
    private var bothSidesConnected = false
    /**
     * If this stays null, showNoConnectionFragment adds nothing.
     */
    private var noConnectionFragmentContainerId: Int? = null
    /**
     * Set by initializeViews and never reset. start() throws while it is false.
     */
    private var areViewsInitialized = false


    /**
     * A single observer instance is kept so the same reference is passed to both register and
     * unregister.
     */
    private val connectionServiceObserver = HiConnectionObserver { connectionStateCollection ->
        onConnectionStateChanged(connectionStateCollection)
    }

    /**
     * Must be called before start(), or start() throws a RuntimeException.
     */
    open fun initializeViews(noConnectionFragmentContainerId: Int?) {
        areViewsInitialized = true
        this.noConnectionFragmentContainerId = noConnectionFragmentContainerId
    }

    /**
     * Only the connection observer is removed. The interruption callback stays set, but
     * onInterruption ignores it unless isStarted is true.
     */
    override fun stop() {
        super.stop()
        unregisterObservers()
    }

    override fun start() {
        super.start()

        ensureViewsAreInitialized()

        connectionService.connectAsync()
        registerObservers()
        placementWorkflowManager.onInterruptedAudioCallback = {
            onInterruption()
        }
    }

    /**
     * Back press moves to the previous placement step, the same as the previous button.
     */
    override fun backPressed() {
        placementWorkflowManager.onPreviousButtonClick()
    }


    /**
     * The View parameter is not used.
     */
    fun onNextButtonClick(view: View) {
        placementWorkflowManager.onNextButtonClick()
    }

    open fun onPreviousButtonClick(view: View) {
        placementWorkflowManager.onPreviousButtonClick()
    }

    private fun onConnectionStateChanged(connectionStateCollection: SideCollection<ConnectionState>) {
        // For example, if one side is CONNECTED and the other is in any other state, the result is
        // false, which pauses music and shows the no-connection view.
        bothSidesConnected =
            connectionStateCollection.all { connectionState -> connectionState == ConnectionState.CONNECTED }
        platformLogger.log(LogLevel.DEBUGGING, "PlacementViewModelBase\n: Received connection update bothSidesConnected: $bothSidesConnected")
        if (!bothSidesConnected) {
            placementWorkflowManager.pauseMusic()
            showNoConnectionFragment()
        } else {
            placementWorkflowManager.tryResumeMusic()
        }
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    private fun registerObservers() {
        connectionService.registerHiConnectionObserverAsync(connectionServiceObserver)
    }

    private fun unregisterObservers() {
        connectionService.unregisterHiConnectionObserverAsync(connectionServiceObserver)
    }

    private fun showNoConnectionFragment() {
        // currentActivity must be an AppCompatActivity, or this cast throws.
        val activity = activityManager.currentActivity as AppCompatActivity
        val noConnectionFragment =
            activity.supportFragmentManager.findFragmentByTag("NoConnectionFragment")
        //If the fragment is already visible we don't have to do anything,otherwise we add it to the view
        if ((noConnectionFragment as? NoConnectionFragment)?.isVisible != true) {
            noConnectionFragmentContainerId?.let { viewId ->
                if (activity.findViewById<View>(viewId) != null) {
                    platformLogger.log(LogLevel.DEBUGGING, "PlacementViewModelBase: Displaying NoConnection.")
                    val newNoConnectionFragment = NoConnectionFragment()
                    // The tag lets the lookup above find this fragment later. The back stack entry
                    // lets back navigation remove it. commitAllowingStateLoss lets the commit go
                    // through even after the activity's state has been saved.
                    activity.supportFragmentManager.beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .replace(viewId, newNoConnectionFragment, "NoConnectionFragment")
                        .addToBackStack("NoConnectionFragment")
                        .commitAllowingStateLoss()
                } else {
                    return
                }
            }
        } else {
            platformLogger.log(LogLevel.DEBUGGING, "PlacementViewModelBase: NoConnection already displayed.")
        }
    }

    private fun onInterruption() {
        // Interruptions arriving while a dialog is pending, or while the view model is not
        // started, are dropped.
        if (!interruptionAlertAlreadyShown && isStarted) {
            val title = context.getString(R.string.sound_profile_interrupted_title)
            val message = context.getString(R.string.sound_profile_interrupted_description)
            val positiveButtonText = context.getString(R.string.all_ok)
            AlertHelper.showDialog(
                activityManager,
                title,
                message,
                positiveButtonText,
                null,
                {
                    // The flag stays true for 2000 ms after OK is pressed, so interruptions in
                    // that window show no dialog. After the delay, music resume is attempted on
                    // the main thread.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            interruptionAlertAlreadyShown = false
                            placementWorkflowManager.tryResumeMusic()
                        }, 2000
                    )
                },
                null
            )
            // The flag is set right after showDialog is requested, and the OK callback clears it
            // only later.
            interruptionAlertAlreadyShown = true
        }
    }

}
