/*
 * Drives the license and privacy policy page in one of two modes. When pageState is set from the
 * fragment arguments, it alone chooses the title, the HTML file and the back action. When
 * pageState is null, the privacy workflow's current state chooses them. The title getter and start
 * use the same mapping, but for any other workflow state the title getter throws, while start
 * loads an empty HTML file.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy

import android.app.Activity
import android.view.View

import androidx.databinding.Bindable

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.HtmlLoader
import com.galvemex.mobileapps.userinterface.navigation.controller.NavControllerSource
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.privacyworkflow.PrivacyWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.privacyworkflow.PrivacyWorkflowState

/**
 * The view model handles the logic for the license and privacy policy page
 */
class LicenseViewModel(
        private val privacyWorkflowManager: PrivacyWorkflowManager,
        private val activityManager: ActivityManager,
        private val navControllerSource: NavControllerSource) : ViewModelBase() {

    /**
     * The state of the page; null when the page is driven by the privacy workflow
     */
    var pageState: LicenseFragment.PageState? = null

    /**
     * The title to be displayed
     */
    @get:Bindable
    val title: Int
        get() {
            // Copied to a local so that the smart cast to non-null holds inside the when.
            val pageState = this.pageState
            if (pageState != null) {
                return when (pageState) {
                    LicenseFragment.PageState.LICENCES -> R.string.license_title
                    LicenseFragment.PageState.PRIVACY_POLICES -> R.string.privacy_title
                }
            }

            val currentState = this.privacyWorkflowManager.workflowState
            // For example, a workflow in PRIVACY_POLICY gives privacy_title, and any state other
            // than the two page states throws IllegalStateException.
            return when (currentState.getState()) {
                PrivacyWorkflowState.State.LICENSE_AGREEMENT -> R.string.license_title
                PrivacyWorkflowState.State.PRIVACY_POLICY -> R.string.privacy_title
                else -> throw IllegalStateException("Should be in one of either LICENSE_AGREEMENT or PRIVACY_POLICY states."
                )
            }
        }

    /**
     * Handles the back button click.
     */
    @Suppress("UNUSED_PARAMETER")
    fun goBack(view: View) {
        // When arguments set the page state, back pops the navigation stack; otherwise the privacy
        // workflow manager handles the step back.
        if (this.pageState != null){
            this.navControllerSource.navController.navigateUp()
        } else {
            this.privacyWorkflowManager.onPreviousButtonClick()
        }
    }

    /** @inheritdoc */
    override fun start() {
        super.start()
        val rawFileResourceId: Int
        val pageState = this.pageState
        if (pageState != null) {
            rawFileResourceId = when (pageState) {
                LicenseFragment.PageState.LICENCES -> R.raw.licenses_agreement
                LicenseFragment.PageState.PRIVACY_POLICES -> R.raw.privacy_policy
            }
        } else {
            val currentState = this.privacyWorkflowManager.workflowState
            // Unlike the title getter, an unexpected workflow state does not throw here; it loads
            // empty_html instead.
            rawFileResourceId = when (currentState.getState()) {
                PrivacyWorkflowState.State.LICENSE_AGREEMENT -> R.raw.licenses_agreement
                PrivacyWorkflowState.State.PRIVACY_POLICY -> R.raw.privacy_policy
                else -> { R.raw.empty_html }
            }
        }
        val activity = activityManager.currentActivity
        // Loads the chosen raw HTML resource into the view with id license_content_web_view, found
        // in the activity that ActivityManager reports as current.
        HtmlLoader.loadHtmlFile(activity as Activity, R.id.license_content_web_view, rawFileResourceId)
    }
}
