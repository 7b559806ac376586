/*
 * Turns workflow screen requests into activity launches and shows warning and message-box dialogs
 * for the workflow engine. showScreen resolves a screen to an activity class through
 * getActivityClass, builds optional transition options, and then picks a launcher: the subclass's
 * main-navigation launcher, a clear-top start, or a plain start. It runs that launcher immediately
 * or after a delay. Subclasses must supply getMainNavigationActivity, and they can widen the
 * main-navigation set or the screen mapping. The only mutable state is lastDisplayedDialog, which
 * showWarningDialog uses to keep from stacking warnings.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow

import android.app.ActivityOptions
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.annotation.StringRes

import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.alerts.AlertHelper
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxDialogFragment
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxDialogFragment.MessageBoxButton
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.onboardingworkflow.bluetoothadapter.BluetoothAdapterActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.calibration.CalibrationActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.fda.FdaWarningActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.fda.LocationFdaWarningActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.location.error.LocationErrorActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.location.permission.LocationPermissionActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.location.turnon.TurnOnLocationActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.automaticsearching.AutomaticSearchingActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connecting.PairingConnectingActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connectionlost.ConnectionLostActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery.PairingDiscoveryActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.searching.SearchingActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.LicenseActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.PrivacyPolicyActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.ThankYouActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.acousticswitching.SelfFittingAcousticSwitchingActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.failedretry.SelfFittingFailedRetryActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.loudness.SelfFittingLoudnessActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.quality.SelfFittingQualityActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.setupcomplete.SelfFittingSetupCompleteActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsActivity
import com.galvemex.mobileapps.userinterface.settings.selffitting.SettingsSelfFittingAcousticSwitchingActivity
import com.galvemex.mobileapps.userinterface.settings.selffitting.SettingsSelfFittingFailedRetryActivity
import com.galvemex.mobileapps.userinterface.settings.selffitting.SettingsSelfFittingLoudnessActivity
import com.galvemex.mobileapps.userinterface.settings.selffitting.SettingsSelfFittingQualityActivity
import com.galvemex.mobileapps.userinterface.settings.selffitting.SettingsSelfFittingSetupCompleteActivity
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable

import java.util.concurrent.TimeUnit

/**
 * Base screen controller for the workflow screen controllers.
 * Contains all common members.
 */
abstract class ScreenControllerBase(
    private val activityManager: ActivityManager,
    private val context: Context,
    private val platformLogger: PlatformLogger,
) : WorkflowScreenControllable {

    /**
     * Set only by showWarningDialog and read only there, so message boxes from
     * showMessageBoxDialog are never tracked here.
     */
    private var lastDisplayedDialog: Dialog? = null

    override fun showScreen(screen: WorkflowScreen, delay: Int, navigationDirection: NavigationDirection, isStandalone: Boolean) {
        platformLogger.log(LogLevel.DEBUGGING, "ScreenControllerBase::showScreen(screen = ${screen.name}, delay = $delay," +
                "navigationDirection = ${navigationDirection.name}, isStandalone = $isStandalone)")

        val activityClass = getActivityClass(screen, isStandalone)

        // Void::class.java is the sentinel from getActivityClass's else branch for screens that
        // have no activity, so such requests end here after the debug log line.
        if (activityClass == Void::class.java) {
            return
        }

        // Only the thank-you screen gets fade-in/fade-out options, built against the current
        // activity; every other screen passes a null bundle and gets the default transition.
        val bundle: Bundle? = when (screen) {
            WorkflowScreen.PRIVACY_ACCEPTANCE_THANK_YOU -> {
                ActivityOptions.makeCustomAnimation(activityManager.currentActivity as Context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
            }
            else -> null
        }

        val currentActivity = activityManager.currentActivity

        // This check runs at call time and ignores delay and bundle: requesting the activity
        // already in front recreates it right away instead of stacking a second instance.
        if(currentActivity.javaClass == activityClass) {
            platformLogger.log(LogLevel.DEBUGGING, "ScreenControllerBase::showScreen(...) activity requested is identical to active one, recreating.")
            currentActivity.recreate()
            return
        }

        // getMainNavigationActivity is called right away and only the lambda it returns is
        // deferred. A standalone HEARING_AID_SETTINGS request uses startActivityClearTop, while a
        // non-standalone one takes the plain startActivity branch like every other screen.
        val mainNavigationActivity: () -> Unit = if(isMainNavigationActivity(screen)) {
            getMainNavigationActivity(bundle)
        } else if (isStandalone && screen == WorkflowScreen.HEARING_AID_SETTINGS) {
            { activityManager.startActivityClearTop(activityClass, bundle) }
        } else {
            {
                platformLogger.log(LogLevel.DEBUGGING, "startActivity($activityClass)")
                activityManager.startActivity(activityClass, bundle)
            }
        }

        // delay is in seconds, so delay = 2 posts the launch 2000 ms later on the main looper; the
        // same-class check above is not repeated when the post fires.
        if (delay == 0) {
            mainNavigationActivity.invoke()
        } else {
            Handler(Looper.getMainLooper()).postDelayed({ mainNavigationActivity.invoke() }, TimeUnit.SECONDS.toMillis(delay.toLong()))
        }
    }

    /**
     * Open so subclasses can send more screens through getMainNavigationActivity; by default only
     * REMOTE_CONTROL_SCREEN goes there.
     */
    protected open fun isMainNavigationActivity(screen: WorkflowScreen): Boolean = screen == WorkflowScreen.REMOTE_CONTROL_SCREEN

    /**
     * Each self-fitting screen maps to its settings variant when standalone and to its onboarding
     * variant otherwise. PRIVACY_POLICY and LICENSE_AGREEMENT share LicenseActivity. Any unlisted
     * screen yields the Void sentinel that showScreen treats as nothing to show.
     */
    protected open fun getActivityClass(screen: WorkflowScreen, isStandalone: Boolean): Class<*> = when (screen) {
        WorkflowScreen.PRIVACY_ACCEPTANCE_THANK_YOU -> ThankYouActivity::class.java
        WorkflowScreen.PRIVACY_NOTICE -> PrivacyPolicyActivity::class.java
        WorkflowScreen.PRIVACY_POLICY, WorkflowScreen.LICENSE_AGREEMENT -> LicenseActivity::class.java
        WorkflowScreen.IS_IN_US_QUESTION -> LocationFdaWarningActivity::class.java
        WorkflowScreen.FDA_WARNING -> FdaWarningActivity::class.java
        WorkflowScreen.TURN_ON_LOCATION -> TurnOnLocationActivity::class.java
        WorkflowScreen.LOCATION_PERMISSION -> LocationPermissionActivity::class.java
        WorkflowScreen.LOCATION_ERROR -> LocationErrorActivity::class.java
        WorkflowScreen.ENABLE_BLUETOOTH_ADAPTER -> BluetoothAdapterActivity::class.java
        WorkflowScreen.AUTOMATIC_SEARCHING -> AutomaticSearchingActivity::class.java
        WorkflowScreen.SEARCHING -> SearchingActivity::class.java
        WorkflowScreen.DISCOVERED_DEVICES -> PairingDiscoveryActivity::class.java
        WorkflowScreen.PAIRING -> PairingConnectingActivity::class.java
        WorkflowScreen.CONNECTION_LOST -> ConnectionLostActivity::class.java
        WorkflowScreen.CALIBRATION -> CalibrationActivity::class.java
        WorkflowScreen.SELF_FITTING_LOUDNESS -> if (isStandalone) SettingsSelfFittingLoudnessActivity::class.java else SelfFittingLoudnessActivity::class.java
        WorkflowScreen.SELF_FITTING_QUALITY -> if (isStandalone) SettingsSelfFittingQualityActivity::class.java else SelfFittingQualityActivity::class.java
        WorkflowScreen.SELF_FITTING_ACOUSTIC_SWITCHING -> if (isStandalone) SettingsSelfFittingAcousticSwitchingActivity::class.java else SelfFittingAcousticSwitchingActivity::class.java
        WorkflowScreen.SELF_FITTING_FAILED_RETRY -> if (isStandalone) SettingsSelfFittingFailedRetryActivity::class.java else SelfFittingFailedRetryActivity::class.java
        WorkflowScreen.SELF_FITTING_SETUP_COMPLETE -> if (isStandalone) SettingsSelfFittingSetupCompleteActivity::class.java else SelfFittingSetupCompleteActivity::class.java
        WorkflowScreen.HEARING_AID_SETTINGS -> HearingAidsActivity::class.java
        else -> { Void::class.java }
    }

    /**
     * Shows a single-button alert with no callbacks; its button reads the custom label when
     * customButton1ResId is non-null and the OK string otherwise.
     */
    override fun showWarningDialog(@StringRes titleResId: Int,
                                   @StringRes messageResId: Int,
                                   @StringRes customButton1ResId: Int?) {
        val title = context.getString(titleResId)
        val message = context.getString(messageResId)
        val customButton = customButton1ResId?.let { context.getString(it) }
        val okButton = context.getString(R.string.all_ok)
        // Strings are resolved before this guard, but while the previous warning is still showing,
        // the new one is dropped rather than queued, so this controller keeps at most one warning
        // visible.
        if (lastDisplayedDialog?.isShowing == true) return

        // The returned dialog is kept so the next call can check isShowing.
        lastDisplayedDialog = AlertHelper.showAlertDialog(activityManager,
            title = title,
            message = message,
            button1Text = customButton ?: okButton,
            button2Text = null,
            button1Callback = null,
            button2Callback = null
        )
    }

    /**
     * Each call builds and shows a new fragment that is not tracked, so repeated calls can stack
     * several message boxes. Button one is wired to the positive callback and button two to the
     * negative one.
     */
    override fun showMessageBoxDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        @StringRes positiveButtonRes: Int,
        @StringRes negativeButtonRes: Int,
        positiveButtonCallback: (() -> Unit)?,
        negativeButtonCallback: (() -> Unit)?
    ) {
        val message = context.getString(messageResId)
        val title = context.getString(titleResId)
        val button1 = context.getString(positiveButtonRes)
        val button2 = context.getString(negativeButtonRes)

        val dialogFragment =
            MessageBoxDialogFragment.newInstance(message, title, button1, button2)
        dialogFragment.setDialogObserver {
            // The dialog is only dismissed when the pressed button has a callback
            when (it) {
                // The when yields the callback for the pressed button, which may be null, and let
                // runs only on a non-null one.
                MessageBoxButton.BUTTON_ONE -> positiveButtonCallback
                MessageBoxButton.BUTTON_TWO -> negativeButtonCallback
            }?.let { callback ->
                callback.invoke()
                // The callback is invoked before dismiss, so it runs while the dialog is still on
                // screen.
                dialogFragment.dismiss()
            }
        }

        // The fragment is attached to whatever activity is current at call time, under a fixed tag
        // shared by every message box.
        dialogFragment.show(activityManager.currentActivity.supportFragmentManager, "MessageBoxDialogFragment")
    }

    /**
     * Returns a launcher that showScreen stores and then invokes right away or after the delay.
     * The bundle is the one showScreen built, which is non-null only for
     * PRIVACY_ACCEPTANCE_THANK_YOU.
     */
    protected abstract fun getMainNavigationActivity(bundle: Bundle?): () -> Unit
}
