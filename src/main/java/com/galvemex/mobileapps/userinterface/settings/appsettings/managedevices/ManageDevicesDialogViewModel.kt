/*
 * Backs a confirmation dialog for removing devices: confirming dismisses it, shows a
 * non-cancelable spinner and asks the onboarding workflow manager to unpair and restart
 * onboarding, while cancelling only dismisses it. initializeViews must be called with the dialog
 * before start, or start throws.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices

import android.view.View

import androidx.fragment.app.DialogFragment

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.isValid
import com.galvemex.mobileapps.userinterface.settings.SettingsSpinnerFragment
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingWorkflowManagerBase

/**
 * ViewModel for the Manage Devices dialog.
 */
class ManageDevicesDialogViewModel(private val activityManager: ActivityManager,
                                   private val onboardingWorkflowManager: OnboardingWorkflowManagerBase) : ViewModelBase()
{
    /**
     * Set only by initializeViews; start checks it.
     */
    private var areViewsInitialized: Boolean = false
    private var dialogFragment: DialogFragment? = null

    public override fun start()
    {
        super.start()

        ensureViewsAreInitialized()
    }

    fun initializeViews(dialogFragment: DialogFragment)
    {
        this.dialogFragment = dialogFragment

        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized()
    {
        if (!areViewsInitialized)
        {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    private fun showSpinnerFragment()
    {
        // The cast throws if the current activity is not a ManageDevicesActivity, so this dialog
        // only works on that screen.
        val currentActivity = activityManager.currentActivity as ManageDevicesActivity

        val fragmentManager = currentActivity.supportFragmentManager

        // If a spinner with this tag is already present, nothing new is added, so repeated
        // confirms show one spinner.
        if (fragmentManager.findFragmentByTag("SettingsSpinnerFragment") != null)
            return

        val settingsSpinnerFragment = SettingsSpinnerFragment()
        // Back presses and outside taps cannot close the spinner.
        settingsSpinnerFragment.isCancelable = false

        // The spinner is only shown while the activity passes isValid.
        if ((currentActivity).isValid())
        {
            settingsSpinnerFragment.show(fragmentManager, "SettingsSpinnerFragment")
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onConfirmButtonClicked(view: View)
    {
        // The safe call skips dismissing if no dialog was ever set.
        dialogFragment?.dismiss()

        this.showSpinnerFragment()
        onboardingWorkflowManager.unpairAndRestartOnboarding()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onCancelButtonClicked(view: View)
    {
        dialogFragment?.dismiss()
    }
}
