/*
 * Drives a developer screen that backs up and restores fitting parameters through
 * FittingParameterService. Each button handler starts an asynchronous backup or restore, and the
 * result later reaches a receiver that only logs it on the main thread. A service observer,
 * attached in registerObservers and detached in unregisterObservers, keeps
 * canExecuteFittingParameter in step with the state the service reports, for use by the bound
 * layout.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.objectsbackuprestore

import android.view.View

import androidx.databinding.ObservableBoolean

import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.CommunicationError
import com.galvemex.mobileapps.application.FittingParameterResultReceiver
import com.galvemex.mobileapps.application.FittingParameterService
import com.galvemex.mobileapps.application.FittingParameterServiceObserver
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

/**
 * The viewModel belonging to the ObjectsBackupRestoreFragment.
 */
class ObjectsBackupRestoreViewModel(
    private val fittingParameterService: FittingParameterService,
    private val platformLogger: PlatformLogger)
    : BluetoothPermissionViewModelBase()
{
    /**
     * True only when the last reported CanExecuteState is both available and supported; it stays
     * false until the service reports a state.
     */
    var canExecuteFittingParameter = ObservableBoolean(false)
    /**
     * Kept in a field so the same instance is passed to register and unregister; the reported
     * isBackupAvailable sides are ignored.
     */
    private val fittingParameterCanExecuteObserver = object : FittingParameterServiceObserver { override fun onStateChanged(isBackupAvailable: Sides, fittingParameterCanExecute: CanExecuteState) {
        // Posted to the main thread so the bound observable is changed there, whatever thread the
        // service calls back on.
        ThreadHelper.postOnMainThread {
            canExecuteFittingParameter.set(fittingParameterCanExecute.isAvailable && fittingParameterCanExecute.isSupported)
        }
    }}

    /**
     * Is called when the fitting parameter backup button is clicked. Backs up the fitting parameters and logs the result.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onFittingParameterBackupButtonClicked(view: View)
    {
        platformLogger.log(LogLevel.VERBOSE, "FirmwareUpdateViewModel: backing up fitting parameters")
        // Returns at once; the result arrives later through the receiver.
        fittingParameterService.backupAsync(object : FittingParameterResultReceiver { override fun receive(error: CommunicationError?) {
            ThreadHelper.postOnMainThread {
                // A null error logs "no error occurred"; otherwise the error's string form is
                // appended to the prefix.
                platformLogger.log(LogLevel.VERBOSE, "FirmwareUpdateViewModel: " + (error?:"no error occurred"))
            }
        }})
    }

    /**
     * Is called when the fitting parameter restore button is clicked. Restores the fitting parameters and logs the result.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onFittingParameterRestoreButtonClicked(view: View)
    {
        platformLogger.log(LogLevel.VERBOSE, "FirmwareUpdateViewModel: restoring fitting parameters")
        // Same pattern as backup: start the call now, log its outcome on the main thread when the
        // receiver fires.
        fittingParameterService.restoreAsync(object : FittingParameterResultReceiver { override fun receive(error: CommunicationError?) {
            ThreadHelper.postOnMainThread {
                platformLogger.log(LogLevel.VERBOSE, "FirmwareUpdateViewModel: " + (error?:"no error occurred"))
            }
        }})
    }

    override fun registerObservers()
    {
        fittingParameterService.registerObserverAsync(fittingParameterCanExecuteObserver)
    }

    override fun unregisterObservers()
    {
        fittingParameterService.unregisterObserverAsync(fittingParameterCanExecuteObserver)
    }
}
