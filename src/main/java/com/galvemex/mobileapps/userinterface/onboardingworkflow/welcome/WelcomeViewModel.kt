/*
 * Holds the welcome carousel's current page index and the label of its next button as bindable
 * state, calling notifyChange on each change. The pager reports selections through onPageSelected.
 * nextPage either advances the index or, on the last page, finishes the welcome workflow.
 * skipLogin finishes it while skipping authentication.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome

import android.view.View
import androidx.databinding.Bindable
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.model.WelcomePage
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.welcome.WelcomeWorkflowManager

class WelcomeViewModel(
        private val welcomeWorkflowManager: WelcomeWorkflowManager
) : ViewModelBase() {
    /**
     * Pages are ordered by enum declaration, so lastIndex is 2 for the three pages.
     */
    val pages = WelcomePage.values()

    @Bindable
    var currentPageIndex = 0
        private set(value) {
            field = value
            notifyChange()
        }

    @Bindable
    var nextPageActionLabel: Int = R.string.all_continue
        private set(value) {
            field = value
            notifyChange()
        }

    @Bindable
    var canSkipAuth: Boolean = false
        private set

    fun nextPage(view: View) {
        // Example: on index 2 of three pages a tap calls finish rather than moving to index 3.
        if (currentPageIndex == pages.lastIndex) {
            // User finished the introduction slides, navigate to the next step.
            welcomeWorkflowManager.finish()
        } else {
            // onPageSelected is called after the increment to update the label. Going from 1 to 2
            // switches it to the login string.
            currentPageIndex++
            onPageSelected(currentPageIndex)
        }
    }

    fun onPageSelected(position: Int) {
        currentPageIndex = position
        // The last page shows the login label because the next tap there ends the welcome step.
        nextPageActionLabel = if (position == pages.lastIndex) R.string.authentication_login else R.string.all_continue
    }

    fun skipLogin(view: View) {
        welcomeWorkflowManager.finishAndSkipAuth()
    }
}
