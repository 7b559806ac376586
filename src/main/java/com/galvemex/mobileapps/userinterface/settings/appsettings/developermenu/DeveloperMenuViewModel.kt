/*
 * Backs the developer menu. Its click handlers open diagnostic activities, show confirmation
 * dialogs or throw a deliberate crash. Two observable flags report whether flight mode and the
 * factory state can currently be triggered. The observer objects update these flags;
 * registerObservers attaches them to the developer and device configuration services, and
 * unregisterObservers detaches them, so the base class's lifecycle decides when updates arrive.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean

import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.DeveloperService
import com.galvemex.mobileapps.application.OtcDeviceConfigService
import com.galvemex.mobileapps.application.OtcDeviceConfigServiceObserver
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase
import com.galvemex.mobileapps.userinterface.common.serviceobservers.DisableAllWirelessProtocolsCanExecuteObserver
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.isValid
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.DeveloperAnalyticsActivity
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.filesystem.FileSystemActivity
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsActivity
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.objectsbackuprestore.ObjectsBackupRestoreActivity

class DeveloperMenuViewModel(
    private val activityManager: ActivityManager,
    private val developerService: DeveloperService,
    private val otcDeviceConfigService: OtcDeviceConfigService
) : BluetoothPermissionViewModelBase() {
    /**
     * Copies each can-execute state it receives straight into canExecuteEnableFlightMode.
     */
    private var enableFlightModeCanExecuteObserver = DisableAllWirelessProtocolsCanExecuteObserver { canExecuteState -> canExecuteEnableFlightMode.set(canExecuteState) }

    private var otcDeviceConfigServiceObserver = object : OtcDeviceConfigServiceObserver() {
        override fun onStateChanged(enableFactoryStateCanExecute: CanExecuteState) {
            // Posts to the main thread before touching the bound flag. The flag becomes true only
            // when the state is both available and supported; for example, available but
            // unsupported gives false.
            ThreadHelper.postOnMainThread {
                canExecuteSetOtcFactoryState.set(enableFactoryStateCanExecute.isAvailable && enableFactoryStateCanExecute.isSupported)
            }
        }
    }

    /**
     * Both flags start false, so both actions read as unavailable until a service observer reports
     * otherwise.
     */
    var canExecuteEnableFlightMode = ObservableBoolean(false)
    var canExecuteSetOtcFactoryState = ObservableBoolean(false)

    @get:Bindable
    val buildNumberText = "Build number: No information"

    fun onCommunicationStatisticsButtonClicked(view: View) {
        activityManager.startActivity(MetricsActivity::class.java)
    }

    fun onDisableAllWirelessProtocolsButtonClicked(view: View) {
        val disableAllWirelessProtocolsConfirmationDialogFragment = DisableAllWirelessProtocolsConfirmationDialogFragment()
        // The cast throws if the current activity is null or is not an AppCompatActivity. The
        // dialog is shown only while the activity passes isValid; otherwise the click does
        // nothing.
        val activity = activityManager.currentActivity as AppCompatActivity
        val fragmentManager = activity.supportFragmentManager
        if (activity.isValid()) {
            disableAllWirelessProtocolsConfirmationDialogFragment.show(fragmentManager, "DisableAllWirelessProtocolsConfirmationDialogFragment")
        }
    }

    fun onAnalyticsButtonClicked(view: View) {
        activityManager.startActivity(DeveloperAnalyticsActivity::class.java)
    }

    /**
     * Nothing here catches this RuntimeException, so it propagates out of the click handler.
     */
    fun onCrashButtonClicked(view: View) {
        throw RuntimeException("Developer Crash")
    }

    /**
     * unregisterObservers undoes both registrations with the same instances, which is why the
     * observers are held in fields rather than created on each call.
     */
    override fun registerObservers() {
        developerService.registerObserverAsync(enableFlightModeCanExecuteObserver)

        otcDeviceConfigService.registerObserverAsync(otcDeviceConfigServiceObserver)
    }

    override fun unregisterObservers() {
        developerService.unregisterObserverAsync(enableFlightModeCanExecuteObserver)

        otcDeviceConfigService.unregisterObserverAsync(otcDeviceConfigServiceObserver)
    }

    /**
     * The factory state is requested only after the user confirms in
     * EnableOtcFactoryStateConfirmationDialogViewModel.
     */
    fun onEnableOtcFactoryState(view: View) {
        val enableOtcFactoryStateConfirmationDialogFragment = EnableOtcFactoryStateConfirmationDialogFragment()
        val activity = activityManager.currentActivity as AppCompatActivity
        val fragmentManager = activity.supportFragmentManager
        if (activity.isValid()) {
            enableOtcFactoryStateConfirmationDialogFragment.show(fragmentManager, "EnableOtcFactoryStateConfirmationDialogFragment")
        }
    }

    fun onFileSystemButtonClicked(view: View) {
        activityManager.startActivity(FileSystemActivity::class.java)
    }

    fun onFirmwareUpdateButtonClicked(view: View) {
        activityManager.startActivity(ObjectsBackupRestoreActivity::class.java)
    }
}
