/*
 * Maps workflow screens to the activity classes that show them, and builds the action that opens
 * the main navigation activity. Any screen not named in the when falls through to
 * ScreenControllerBase.getActivityClass. Several screens share one activity, so the returned class
 * alone doesn't tell those screens apart. isMainNavigationActivity marks which screens count as
 * the main navigation activity.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow

import android.content.Context
import android.os.Bundle
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication.AuthenticationActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication.NoNetworkActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication.NotSignedInActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication.ServerErrorActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.ClassicBluetoothActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.deviceselection.DeviceSelectionActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.enablepairingmode.EnablePairingModeActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.plugincharger.PlugInChargerActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.removedevices.RemoveDevicesActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.firsttimeuse.FirstTimeUseActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connecting.PairingConnectingActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.LicenseActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.introduction.SelfFittingIntroductionActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckcompleted.PlacementCheckCompletedActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicIntroductionActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicSideActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementintroduction.PlacementIntroductionActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementstep.PlacementStepActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.WelcomeActivity
import com.galvemex.mobileapps.userinterface.remotecontrol.navigation.NavigationActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateChecklistActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateGenericErrorActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateImportantInformationActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateInstallingActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateNewVersionAvailableActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateNoVersionAvailableActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateSuccessActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.soundprofile.SoundProfileIntroductionActivity
import com.galvemex.mobileapps.userinterface.settings.selffitting.SettingsSelfFittingIntroductionActivity
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen

/**
 * activityManager and context are public properties here and are also handed to
 * ScreenControllerBase, together with the logger.
 */
class ScreenController(val activityManager: ActivityManager, val context: Context, private val platformLogger: PlatformLogger) : ScreenControllerBase(activityManager, context, platformLogger) {

    /**
     * Returns the launch as a function instead of performing it. The current activity, its intent
     * extras and the start are all read when the caller invokes the function, not when this method
     * is called.
     */
    override fun getMainNavigationActivity(bundle: Bundle?): () -> Unit {
        return {
            val applicationContext = activityManager.currentActivity.applicationContext
            val intent = activityManager.currentActivity.intent
            // The extras of the current activity's intent are forwarded to NavigationActivity; a
            // null intent forwards null extras.
            val remoteControlIntent = NavigationActivity.getIntent(applicationContext, intent?.extras)
            // bundle goes to startActivity as its options argument, apart from the forwarded
            // extras.
            activityManager.currentActivity.startActivity(remoteControlIntent, bundle)
        }
    }

    /**
     * Provides the Activity class from a WorkflowScreen.
     */
    override fun getActivityClass(screen: WorkflowScreen, isStandalone: Boolean): Class<*> {
        // Logged at debug level on every lookup, before any mapping or fallback.
        platformLogger.log(LogLevel.DEBUGGING, "ScreenController::getActivityClass(screen= ${screen.name}, isStandalone= $isStandalone )")

        // isStandalone picks the settings variant of the self-fitting introduction, as the base
        // class does for the other self-fitting screens.
        return when (screen) {
            WorkflowScreen.WELCOME -> WelcomeActivity::class.java
            // Both screens open LicenseActivity.
            WorkflowScreen.PRIVACY_POLICY,
            WorkflowScreen.LICENSE_AGREEMENT -> LicenseActivity::class.java
            WorkflowScreen.SIGN_IN -> AuthenticationActivity::class.java
            WorkflowScreen.MUST_SIGN_IN_WARNING -> NotSignedInActivity::class.java
            WorkflowScreen.NO_NETWORK -> NoNetworkActivity::class.java
            WorkflowScreen.SERVER_ERROR -> ServerErrorActivity::class.java
            // This is the class NavControllerSourceFTUDataProviderImpl reports. Keeping the two in
            // step lets NavControllerSourceImpl pick the first-time-use host for this activity.
            WorkflowScreen.FIRST_TIME_USE -> FirstTimeUseActivity::class.java
            WorkflowScreen.DEVICE_SELECTION -> DeviceSelectionActivity::class.java
            WorkflowScreen.PLUG_IN_CHARGER -> PlugInChargerActivity::class.java
            WorkflowScreen.REMOVE_DEVICES -> RemoveDevicesActivity::class.java
            WorkflowScreen.ENABLE_PAIRING -> EnablePairingModeActivity::class.java

            WorkflowScreen.CLASSIC_BLUETOOTH_PAIRING_INSTRUCTIONS -> ClassicBluetoothActivity::class.java
            WorkflowScreen.PAIRING_SUCCESSFUL -> PairingConnectingActivity::class.java
            WorkflowScreen.PLACEMENT_INTRODUCTION -> PlacementIntroductionActivity::class.java
            // All three placement steps open PlacementStepActivity, so the class does not say
            // which step is shown.
            WorkflowScreen.PLACEMENT_STEP1,
            WorkflowScreen.PLACEMENT_STEP2,
            WorkflowScreen.PLACEMENT_STEP3 -> PlacementStepActivity::class.java
            WorkflowScreen.PLACEMENT_CHECK_MUSIC_INTRODUCTION -> PlacementCheckMusicIntroductionActivity::class.java
            // The left and right music checks share one activity.
            WorkflowScreen.PLACEMENT_CHECK_MUSIC_SIDE_LEFT,
            WorkflowScreen.PLACEMENT_CHECK_MUSIC_SIDE_RIGHT -> PlacementCheckMusicSideActivity :: class.java
            WorkflowScreen.PLACEMENT_CHECK_COMPLETED -> PlacementCheckCompletedActivity :: class.java

            WorkflowScreen.SOUND_PROFILE_INTRODUCTION -> SoundProfileIntroductionActivity ::class.java
            // In this when, only this screen reads isStandalone. The flag is still passed on to
            // the base class in the fallback.
            WorkflowScreen.SELF_FITTING_INTRODUCTION -> if (isStandalone) SettingsSelfFittingIntroductionActivity::class.java else SelfFittingIntroductionActivity :: class.java
            // Each of the seven firmware update screens maps to its own activity.
            WorkflowScreen.NEW_FIRMWARE_VERSION_AVAILABLE -> FirmwareUpdateNewVersionAvailableActivity::class.java
            WorkflowScreen.NO_FIRMWARE_VERSION_AVAILABLE -> FirmwareUpdateNoVersionAvailableActivity::class.java
            WorkflowScreen.FIRMWARE_UPDATE_CHECKLIST -> FirmwareUpdateChecklistActivity::class.java
            WorkflowScreen.FIRMWARE_UPDATE_IMPORTANT_INFORMATION -> FirmwareUpdateImportantInformationActivity::class.java
            WorkflowScreen.INSTALLING_NEW_FIRMWARE -> FirmwareUpdateInstallingActivity::class.java
            WorkflowScreen.FIRMWARE_UPDATE_SUCCESS -> FirmwareUpdateSuccessActivity::class.java
            WorkflowScreen.FIRMWARE_UPDATE_ERROR_TRY_AGAIN -> FirmwareUpdateGenericErrorActivity::class.java
            // This is the activity that getMainNavigationActivity starts.
            WorkflowScreen.REMOTE_CONTROL_SCREEN -> NavigationActivity::class.java
            else -> return super.getActivityClass(screen, isStandalone)
        }
    }
    /**
     * True only for REMOTE_CONTROL_SCREEN and HEARING_AID_SETTINGS. HEARING_AID_SETTINGS has no
     * entry in the when above, so its class comes from the base class.
     */
    override fun isMainNavigationActivity(screen: WorkflowScreen) = screen in listOf(WorkflowScreen.REMOTE_CONTROL_SCREEN, WorkflowScreen.HEARING_AID_SETTINGS)
}
