/*
 * Supplies the title, description, image and description visibility for the current placement
 * step. It gets them by looking up the workflow manager's step index in fixed maps for steps 1 to
 * 3. Each bindable getter reads the index on every access, so the values follow the workflow
 * without being stored. initializeViews must get a non-null help link view before the base
 * initialization runs, and it fills that view with tappable linked text.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementstep

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.databinding.Bindable
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.LinkedTextBuilder
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.placement.PlacementWorkflowManager

internal class PlacementStepViewModel(
    private val placementWorkflowManager: PlacementWorkflowManager,
    private val context: Context,
    private val activityManager: ActivityManager,
    analyticsLogger: AnalyticsLogger,
    platformLogger: PlatformLogger,
    connectionService: ConnectionService
) : PlacementViewModelBase(placementWorkflowManager, activityManager,analyticsLogger,platformLogger,context,connectionService) {

    private val titleMap: Map<Int, String> = mapOf(
        1 to context.getString(R.string.placement_step_1_title),
        2 to context.getString(R.string.placement_step_2_title),
        3 to context.getString(R.string.placement_step_3_title),
    )

    private val descriptionMap: Map<Int, String> = mapOf(
        1 to context.getString(R.string.placement_step_1_description),
        2 to context.getString(R.string.placement_step_2_description),
        3 to context.getString(R.string.placement_step_3_description),
    )

    /**
     * Steps 2 and 3 share the same image.
     */
    private val imagesMap: Map<Int, Int> = mapOf(
        1 to R.drawable.image_placement_1,
        2 to R.drawable.image_placement_2,
        3 to R.drawable.image_placement_2,
    )

    /**
     * Only step 3 hides the description.
     */
    private val stepDescriptionMapVisibility: Map<Int, Boolean> = mapOf(
        1 to true,
        2 to true,
        3 to false,
    )

    /**
     * The getter ignores the stored value and maps the current index. For example, index 2 gives
     * the step 2 title and index 4 gives an empty string.
     */
    @Bindable
    var stepTitle: String = ""
        get() {
            return titleMap.get(placementWorkflowManager.currentPlacementStepIndex) ?: ""
        }
        private set

    @Bindable
    var stepDescription: String = ""
        get() {
            return descriptionMap.get(placementWorkflowManager.currentPlacementStepIndex) ?: ""
        }
        private set

    /**
     * Any index outside the map, such as 0, falls back to the default placement image drawable.
     */
    @Bindable
    var stepImageId: Int = R.drawable.images_image_placement_1
        get() {
            return imagesMap.get(placementWorkflowManager.currentPlacementStepIndex) ?: R.drawable.images_image_placement_1
        }
        private set

    /**
     * An unmapped index shows the description, the same as steps 1 and 2.
     */
    @Bindable
    var stepDescriptionVisibility: Boolean = true
        get() {
            return stepDescriptionMapVisibility.get(placementWorkflowManager.currentPlacementStepIndex) ?: true
        }
        private set
    /**
     * Assigned only in initializeViews, just before configureNeedHelpLinkedText reads it, so
     * reading it before then would throw.
     */
    private lateinit var needHelpLinkTextView: TextView

    /**
     * With a null help link view nothing happens at all, including the base initializeViews call.
     */
    fun initializeViews(needHelpTextLink: TextView?, noConnectionFragmentContainerId: Int?){
        if(needHelpTextLink != null){
            needHelpLinkTextView = needHelpTextLink
            configureNeedHelpLinkedText()
            super.initializeViews(noConnectionFragmentContainerId)
        }
    }

    private fun configureNeedHelpLinkedText()
    {
        // A one-entry map from the help tip link string to the eartip-change string is converted
        // by LinkedTextBuilder into the view's text.
        val needHelpLinkedText =  mapOf(context.getString(R.string.need_help_placement_tip_link) to context.getString(R.string.placement_how_to_change_eartips))
        needHelpLinkTextView.setText(LinkedTextBuilder.textToLinkedText(needHelpLinkedText))
        // LinkMovementMethod makes clickable spans in the text respond to taps.
        needHelpLinkTextView.movementMethod = LinkMovementMethod.getInstance()
    }
}
