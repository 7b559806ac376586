/*
 * Backs the warning screen with data-bound text and visibility values, all built once at
 * construction from string resources and FdaWarningWorkflowManager. A checkbox drives the state
 * property, whose continueEnabled flag the layout can read, and the continue button hands control
 * to the workflow manager. Whether the warning was acknowledged before decides which buttons show
 * and whether going back also finishes the current activity.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.fda

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.StringRes
import androidx.databinding.Bindable
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingViewModel
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.fdawarning.FdaWarningWorkflowManager

class FdaWarningViewModel(
    context: Context,
    val activityManager: ActivityManager,
    analyticsLogger: AnalyticsLogger,
    platformLogger: PlatformLogger,
    private val fdaWarningWorkflowManager: FdaWarningWorkflowManager
) : OnboardingViewModel(activityManager, analyticsLogger, platformLogger) {

    enum class State(val continueEnabled: Boolean) {
        ACKNOWLEDGED(true),
        NOT_ACKNOWLEDGED(false)
    }

    /**
     * The setter is private, so only onAcknowledgementCheckChange changes it, and it calls
     * notifyPropertyChanged(BR.state) so bound views refresh on every change.
     */
    @Bindable
    var state: State = State.NOT_ACKNOWLEDGED
        private set(value) {
            field = value
            notifyPropertyChanged(BR.state)
        }

    @get:Bindable
    val technicalSpecsLinkText = context.getString(R.string.fda_warning_technical_specs_description).let { linkName ->
        val link = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://$linkName"))
                activityManager.startActivity(intent)
            }
        }

        SpannableStringBuilder(linkName).apply {
            setSpan(link, 0, linkName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    @get:Bindable
    val reviewListText = getSpannableStringBuilderWithBullets(R.string.fda_warning_review_list, context)

    @get:Bindable
    val mildLossDescriptionText = getSpannableStringBuilderWithBullets(R.string.fda_warning_mild_loss_description, context)

    @get:Bindable
    val professionalHelpListText = getSpannableStringBuilderWithBullets(R.string.fda_warning_professional_help_description, context)

    @get:Bindable
    val seeDoctorListText = getSpannableStringBuilderWithBullets(R.string.fda_warning_see_doctor_description, context)

    /**
     * Evaluated once at construction, so a later change in acknowledgement is not reflected; it is
     * always the opposite of backButtonVisibility: acknowledged before hides these buttons and
     * shows back.
     */
    @get:Bindable
    val acknowledgementButtonsVisibility = when {
        fdaWarningWorkflowManager.hasBeenPreviouslyAcknowledged() -> View.GONE
        else -> View.VISIBLE
    }

    @get:Bindable
    val backButtonVisibility = when {
        !fdaWarningWorkflowManager.hasBeenPreviouslyAcknowledged() -> View.GONE
        else -> View.VISIBLE
    }

    fun onAcknowledgementCheckChange(button: CompoundButton, isChecked: Boolean) {
        state = if (isChecked) State.ACKNOWLEDGED else State.NOT_ACKNOWLEDGED
    }

    fun onContinueClicked(view: View) {
        fdaWarningWorkflowManager.onContinueClicked()
    }

    fun goBack(view: View) {
        backPressed()
    }

    /**
     * The base handling always runs first; only when the warning was acknowledged before is the
     * current activity also finished.
     */
    override fun backPressed() {
        super.backPressed()
        if (fdaWarningWorkflowManager.hasBeenPreviouslyAcknowledged()) {
            activityManager.currentActivity.finish()
        }
    }

    /**
     * Splits the resource text on newlines and gives each line its own BulletSpan using the
     * dimension-resource gap, rejoining the lines with a newline between them but none after the
     * last.
     */
    private fun getSpannableStringBuilderWithBullets(@StringRes textResId: Int, context: Context): SpannableStringBuilder {
        val text = context.getString(textResId)
        // An empty string splits into one empty line, which still gets a bullet span of zero
        // length.
        val lines = text.split("\n")
        val bulletGap = context.resources.getDimensionPixelSize(R.dimen.fda_warning_bullet_spacing)

        return SpannableStringBuilder().apply {
            lines.forEachIndexed { index, line ->
                val span = BulletSpan(bulletGap)
                append(line)
                // Right after append, length - line.length is where this line starts: for "A\nBC"
                // the spans cover [0,1) and [2,4), leaving the newline at 1 outside both.
                setSpan(span, length - line.length, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                if (index != lines.lastIndex) {
                    append("\n")
                }
            }
        }
    }
}
