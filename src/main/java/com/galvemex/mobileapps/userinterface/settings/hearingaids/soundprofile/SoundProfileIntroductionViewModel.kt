/*
 * Runs the sound profile introduction screen. It reports whether self-fitting is enabled, builds a
 * linked explanation text, and passes the adjust and previous actions to
 * SoundProfileWorkflowManager. The fragment must call initializeViews with a non-null TextView
 * before start, or start throws. If the enabled state is UNKNOWN at start, an error dialog whose
 * OK runs the previous-button step appears. Adjusting first asks for confirmation in a warning
 * worded for pro or self fitting.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.soundprofile

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.databinding.Bindable
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.alerts.AlertHelper
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.LinkedTextBuilder
import com.galvemex.mobileapps.userinterface.workflowengine.filesystem.fittingstate.metadata.FittingType
import com.galvemex.mobileapps.userinterface.workflowengine.filesystem.fittingstate.metadata.SelfFittingEnabledState
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.soundprofile.SoundProfileWorkflowManager

class SoundProfileIntroductionViewModel(
    private val activityManager: ActivityManager,
    private val context: Context,
    private val soundProfileWorkflowManager: SoundProfileWorkflowManager
) : ViewModelBase()
{
    /**
     * Read from the workflow manager on each access rather than stored.
     */
    @get:Bindable
    @get:JvmName("getIsEnabled")
    val isEnabled: Boolean
        get()
        {
            return soundProfileWorkflowManager.selfFittingEnabledState == SelfFittingEnabledState.ENABLED
        }

    /**
     * Stays false if initializeViews has only received null, and start then throws.
     */
    private var areViewsInitialized = false

    override fun start()
    {
        super.start()

        ensureViewsAreInitialized()

        // Only UNKNOWN raises the error. Any other state shows the screen as it is.
        if (soundProfileWorkflowManager.selfFittingEnabledState == SelfFittingEnabledState.UNKNOWN)
        {
            showFailedError()
        }
    }

    fun onAdjustButtonClicked(view: View) = showResetWarning()

    fun onPreviousButtonClick(view: View) = soundProfileWorkflowManager.onPreviousButtonClick()

    fun initializeViews(whatIsSoundProfile: TextView?)
    {
        if (whatIsSoundProfile != null)
        {
            createWhatIsSoundProfileLink(whatIsSoundProfile)
            areViewsInitialized = true
        }
    }

    private fun ensureViewsAreInitialized()
    {
        if (!areViewsInitialized)
        {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    private fun showResetWarning()
    {
        val title = context.getString(R.string.sound_profile_reset_warning_title)
        // Only FittingType.PRO selects the pro wording. Every other fitting type gets the
        // self-fitting message.
        val message = if (isProFitting())
        {
            context.getString(R.string.sound_profile_pro_fitting_reset_warning_message)
        }
        else
        {
            context.getString(R.string.sound_profile_self_fitting_reset_warning_message)
        }

        val acceptButtonText = context.getString(R.string.all_yes)
        val rejectButtonText = context.getString(R.string.all_no)

        // The sound profile adjustment starts only from the accept callback.
        AlertHelper.showDialog(activityManager, title, message, acceptButtonText, rejectButtonText, {
            soundProfileWorkflowManager.onAdjustSoundProfileButtonClick()
        }, null)
    }

    private fun showFailedError()
    {
        val title = context.getString(R.string.sound_profile_failed_error_title)
        val message = context.getString(R.string.sound_profile_failed_error_message)

        val acceptButtonText = context.getString(R.string.all_ok)

        // OK runs the same workflow step as the previous button.
        AlertHelper.showDialog(activityManager, title, message, acceptButtonText, null, {
            soundProfileWorkflowManager.onPreviousButtonClick()
        }, null)
    }

    private fun createWhatIsSoundProfileLink(textView: TextView)
    {
        // Both strings are read from the current activity rather than from the injected context,
        // and they form the single pair handed to LinkedTextBuilder.
        val hostActivity = activityManager.currentActivity
        val links = mapOf(
                hostActivity.getString(R.string.what_sound_profile_link) to hostActivity.getString(R.string.sound_profile_what_sound_profile)
        )

        textView.text = LinkedTextBuilder.textToLinkedText(links)
        // Link spans in a TextView respond to taps only when LinkMovementMethod is set.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun isProFitting(): Boolean
    {
        return soundProfileWorkflowManager.fittingType == FittingType.PRO
    }
}
