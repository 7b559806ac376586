/*
 * Onboarding view model that splits progress over four bar segments of 25 each and opens the FAQ
 * page in a custom tab from the help button. A subclass sets overallProgress, and the four lazy
 * ObservableInts each read it once.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow

import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.ObservableInt
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.impl.Event
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager

open class OnboardingViewModel(private val activityManager: ActivityManager,
                               private val analyticsLogger: AnalyticsLogger,
                               private val platformLogger: PlatformLogger) : ViewModelBase() {

    /**
     * Four segments of 25 give overallProgress a full range of 0 to 100.
     */
    private val MaxSegmentProgress = 25
    /**
     * The step values each sit 8 into a segment: 8, 25+8, 50+8 and 75+8.
     */
    private val StepOne = 8
    private val StepTwo = 33
    private val StepThree = 58
    private val StepFour = 83
    protected var overallProgress = 8

    fun getStepTwo(): Int = StepTwo

    fun getStepThree(): Int = StepThree

    val stepFour: Int
        get() = StepFour

    /**
     * The value is computed on first read, so overallProgress must be set before then; later
     * changes to it don't update these values.
     */
    val progressOne: ObservableInt by lazy { ObservableInt(progressValue(1)) }
    val progressTwo: ObservableInt by lazy { ObservableInt(progressValue(2)) }
    val progressThree: ObservableInt by lazy { ObservableInt(progressValue(3)) }
    val progressFour: ObservableInt by lazy { ObservableInt(progressValue(4)) }

    /**
     * The analytics event is logged before the launch, so it is recorded even if the launch fails.
     * Any exception is caught and logged at error level, not rethrown.
     */
    fun onHelpButtonClick(view: View) {
        try {
            analyticsLogger.logEvent(Event.onboardingHelpOpened, null)

            val activity = activityManager.currentActivity
            val faqLink = activity.getString(R.string.faq_link)
            val uri = Uri.parse(faqLink)
            val intentBuilder = CustomTabsIntent.Builder()
            val intent = intentBuilder.build()
            intent.launchUrl(activityManager.currentActivity, uri)
        } catch (e: Exception) {
            platformLogger.log(LogLevel.ERROR, "Failed to launch FAQ link: " + e.message)
        }
    }

    /**
     * Segments at or below overallProgress / 25 are full, the next one holds the remainder, and
     * later ones hold 0. For 33: 33 / 25 = 1, so segment 1 gives 25, segment 2 gives 33 % 25 = 8,
     * and segments 3 and 4 give 0. For 100, all four give 25.
     */
    private fun progressValue(segmentIndex: Int) = when {
        segmentIndex > (overallProgress / MaxSegmentProgress) -> {
            if (segmentIndex == ((overallProgress / MaxSegmentProgress) + 1)) {
                //In the segment being currently filled
                overallProgress % MaxSegmentProgress
            } else {
                //Yet to be filled segments
                0
            }
        }
        else -> //Complete segments
            MaxSegmentProgress
    }
}
