/*
 * Specializes the shared manage-devices view model so the remove button first asks for
 * confirmation in an alert built from string resources. Confirming unpairs the devices and
 * restarts onboarding through the workflow manager; cancelling does nothing further.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices

import android.content.Context
import android.view.View

import com.galvemex.mobileapps.userinterface.DeviceDescriptorService
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.alerts.AlertHelper
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingWorkflowManagerBase

/**
 * ViewModel for the Manage Devices screen.
 */
class ManageDevicesViewModel(private val context: Context,
                             private val activityManager: ActivityManager,
                             private val onboardingWorkflowManager: OnboardingWorkflowManagerBase,
                             factory: DeviceItemViewModelFactory,
                             deviceDescriptorService: DeviceDescriptorService) : ManageDevicesViewModelBase(activityManager, factory, deviceDescriptorService)
{
    override fun onRemoveButtonCLicked(view: View)
    {
        // All texts are read from the injected context at click time.
        val title = context.getString(R.string.managedevicesdialog_title)
        val message = context.getString(R.string.managedevicesdialog_description)
        val positiveText = context.getString(R.string.managedevicesdialog_confirmation)
        val cancelText = context.getString(R.string.all_cancel)

        // The positive action calls unpairAndRestartOnboarding; the final null passes no action
        // for the cancel button.
        AlertHelper.showDialog(activityManager, title, message, positiveText, cancelText,
             { onboardingWorkflowManager.unpairAndRestartOnboarding() },
             null)
    }
}
