/*
 * Backs the hearing aids settings screen. Click handlers log analytics, restart onboarding steps,
 * open activities or navigate within the current activity's nav host. Start asks the firmware
 * update workflow whether an update exists and shows the answer through a bindable drawable.
 * Disconnect first asks for confirmation. On the first button it shows a blocking spinner and
 * unpairs.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids

import android.view.View
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.impl.Event
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxDialogFragment
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.isValid
import com.galvemex.mobileapps.userinterface.remotecontrol.navigation.NavigationActivity
import com.galvemex.mobileapps.userinterface.settings.SettingsSpinnerFragment
import com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices.ManageDevicesActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.usage.UsageActivity
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingWorkflowManagerBase
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firmwareupdate.FirmwareUpdateWorkflowManager

class HearingAidsViewModel(
        private val activityManager: ActivityManager,
        private val onboardingWorkflowManager: OnboardingWorkflowManagerBase,
        private val analyticsLogger: AnalyticsLogger,
        private val firmwareUpdateWorkflowManager : FirmwareUpdateWorkflowManager
) : ViewModelBase() {

    /**
     * Bound by the layout. The setter notifies the binding through its BR id, so the button's
     * right drawable redraws when the value changes.
     */
    @get:Bindable
    var firmwareUpdateButtonDrawableRight: Int = R.drawable.ic_chevron_right
        set(value) {
            field = value
            notifyPropertyChanged(com.galvemex.mobileapps.userinterface.BR.firmwareUpdateButtonDrawableRight)
        }

    override fun start() {
        // The result comes back through a callback and is assigned through the property setter,
        // which triggers the notification. True selects the badge, and false restores the chevron.
        firmwareUpdateWorkflowManager.isAnUpdateAvailable { isUpdateAvailable ->
            firmwareUpdateButtonDrawableRight = if (isUpdateAvailable) {
                R.drawable.button_notification_badge
            } else {
                R.drawable.ic_chevron_right
            }
        }
    }

     fun onAdjustTuningButtonClicked(view: View) {
        analyticsLogger.logEvent(Event.adjustTuning, null)
        onboardingWorkflowManager.restartSelfFitting()
    }

    fun onPlacementButtonClicked(view: View) {
        analyticsLogger.logEvent(Event.placementTipsViewed, null)
        onboardingWorkflowManager.restartPlacement()
    }

    fun onMyDevicesClicked(view: View) {
        activityManager.startActivity(ManageDevicesActivity::class.java)
    }

    fun onUsageButtonClicked(view: View) {
        activityManager.startActivity(UsageActivity::class.java)
    }

    /**
     * The message box offers the positive disconnect label and a plain "no" as its two buttons.
     */
    fun onDisconnectButtonClicked(view: View) {
        val context = view.context

        val messageBoxDialogFragment = MessageBoxDialogFragment.newInstance(
                context.getString(R.string.disconnect_earbuds_dialog_message),
                context.getString(R.string.disconnect_earbuds_dialog_title),
                context.getString(R.string.disconnect_earbuds_dialog_positive_button),
                context.getString(R.string.all_no))

        // The dialog is dismissed for any button. Only BUTTON_ONE goes on to unpair.
        messageBoxDialogFragment.setDialogObserver { it ->
            messageBoxDialogFragment.dismiss()
            if (it == MessageBoxDialogFragment.MessageBoxButton.BUTTON_ONE) {
                // The spinner is shown before unpairing starts and cannot be cancelled, which
                // keeps the user on it while onboarding restarts.
                showSpinnerFragment()
                onboardingWorkflowManager.unpairAndRestartOnboarding()
            }
        }

        // The hard cast needs the current activity to be a FragmentActivity.
        val activity = activityManager.currentActivity as FragmentActivity
        val manager: FragmentManager = activity.supportFragmentManager

        // If the activity is no longer valid, the dialog is not shown and the click has no visible
        // effect.
        if (activity.isValid())
            messageBoxDialogFragment.show(manager, "MessageBoxDialogFragment")
    }

    fun onEarbudsControlsClicked(view : View) {
        navigate(R.id.to_earbuds_controls)
    }

    fun onFirmwareUpdateClicked(view : View) {
        firmwareUpdateWorkflowManager.start()
    }

    fun onSerialNumberClicked(view : View) {
        navigate(R.id.to_earbuds_serial_numbers)
    }

    /**
     * Uses raw action ids, the same ones HearingAidsFragmentDirections wraps.
     */
    private fun navigate(actionId : Int) {
        val navController = getNavController()
        navController.navigate(actionId)
    }

    private fun getNavController() : NavController {
        val activity = activityManager.currentActivity
        // The current activity's layout must contain nav_host_fragment for this lookup to find a
        // controller.
        return activity.findNavController(R.id.nav_host_fragment)
    }

    private fun showSpinnerFragment() {
        // The hard cast needs the current activity to be a NavigationActivity.
        val activity = activityManager.currentActivity as NavigationActivity
        val manager: FragmentManager = activity.supportFragmentManager

        // An existing fragment under this tag means a spinner is already showing, so a second one
        // is not added.
        if (manager.findFragmentByTag("SettingsSpinnerFragment") != null) {
            return
        }

        val settingsSpinnerFragment = SettingsSpinnerFragment()
        settingsSpinnerFragment.isCancelable = false

        if (activity.isValid())
            settingsSpinnerFragment.show(manager, "SettingsSpinnerFragment")
    }
}
