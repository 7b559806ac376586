/*
 * Backs a screen that plays sound to one ear and takes a like or dislike. Its bindable title and
 * back-navigation state are read from the workflow manager on every access, so they follow the
 * current playback side. A like moves on through the base next handler. A dislike opens the
 * fix-side dialog for the side being played.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementfixside.PlacementFixSideDialogHelper
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.placement.PlacementWorkflowManager

class PlacementCheckMusicSideViewModel(private val placementWorkflowManager: PlacementWorkflowManager,
                                       private val context: Context,
                                       private val activityManager: ActivityManager,
                                       analyticsLogger: AnalyticsLogger,
                                       platformLogger: PlatformLogger,
                                       connectionService: ConnectionService)
    : PlacementViewModelBase(placementWorkflowManager, activityManager, analyticsLogger, platformLogger, context, connectionService) {

    var backwardsNavigationAvailable: Boolean = false
        /**
         * The getter ignores the stored false and asks the workflow manager each time the binding
         * reads it.
         */
        @Bindable get() = this.placementWorkflowManager.isSoundBackwardsNavigationAvailable

    private val soundTestDefaultTitle: String = context.getString(R.string.placement_check_music_play_side_left_title)

    var soundPlayTitle: String = soundTestDefaultTitle
        /**
         * Mapped on each access: LEFT gives the left title, RIGHT the right title, and any other
         * value falls back to the left title.
         */
        @Bindable get() = when (this.placementWorkflowManager.currentEarSidePlayback) {
            Sides.LEFT -> context.getString(R.string.placement_check_music_play_side_left_title)
            Sides.RIGHT -> context.getString(R.string.placement_check_music_play_side_right_title)
            else -> context.getString(R.string.placement_check_music_play_side_left_title)
        }

    fun onLikeButtonClick(view: View) {
        // Liking the sound counts as pressing Next.
        super.onNextButtonClick(view)
    }

    fun onDislikeButtonClick(view: View) {
        PlacementFixSideDialogHelper.getDialog(this.activityManager,
                when (this.placementWorkflowManager.currentEarSidePlayback) {
                    Sides.LEFT -> Side.LEFT
                    Sides.RIGHT -> Side.RIGHT
                    else -> Side.RIGHT
                },
                null)
                .show()
    }

}
