/*
 * Runs a screen that moves on by itself. start() posts a 2000 ms timer on the main looper that
 * calls the workflow manager's next step, and stop() cancels it. The previous button and the back
 * key set backwardsNavigationRequested, so a timer that fires after a back step does nothing.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.placement.PlacementWorkflowManager

class PlacementCheckMusicIntroductionViewModel(private val placementWorkflowManager: PlacementWorkflowManager,
                                               activityManager: ActivityManager,
                                               analyticsLogger: AnalyticsLogger,
                                               platformLogger: PlatformLogger,
                                               context: Context,
                                               connectionService: ConnectionService)
    : PlacementViewModelBase(placementWorkflowManager, activityManager, analyticsLogger, platformLogger, context, connectionService) {

    /**
     * Milliseconds, the unit postDelayed expects.
     */
    val MUSIC_INTRODUCTION_DELAY: Long = 2000

    var backwardsNavigationRequested = false

    private val introductionHandler = Handler(Looper.getMainLooper())

    override fun start() {
        super.start()
        // Cleared on each start(), so a back step on an earlier visit does not block the
        // auto-advance on this one.
        backwardsNavigationRequested = false

        startIntroductionDelay(MUSIC_INTRODUCTION_DELAY)
    }

    /**
     * A pending timer ends with the screen; the next start() schedules it anew.
     */
    override fun stop() {
        // A null token drops every pending runnable on this handler.
        introductionHandler.removeCallbacksAndMessages(null)
        super.stop()
    }

    private fun startIntroductionDelay(time: Long) {
        // Example: start() at t=0 runs this at t=2000 ms; a previous click at t=1500 sets the flag
        // first, so nothing happens.
        introductionHandler.postDelayed({
            if (!backwardsNavigationRequested) {
                // click should have the same effect as clicking on Next button
                this.placementWorkflowManager.onNextButtonClick()
            }
        }, time)
    }

    override fun onPreviousButtonClick(view: View) {
        // prevent navigation on timer
        this.backwardsNavigationRequested = true
        // Goes to the workflow manager directly instead of the base handler, after the flag is
        // set.
        this.placementWorkflowManager.onPreviousButtonClick()
    }

    /**
     * The system back key steps back as the button does, so it sets the flag too.
     */
    override fun backPressed() {
        this.backwardsNavigationRequested = true
        super.backPressed()
    }
}
