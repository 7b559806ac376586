/*
 * Shows a firmware update failure by choosing a message from the current error code in the
 * firmware update view model. It places a generic error fragment inside a plain container layout.
 * The view model is resolved in onCreateView, and the child fragment is built and committed in
 * onViewCreated. The user's response goes back to the view model through its onErrorCallback.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorData
import com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorFragment
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firmwareupdate.FirmwareUpdateErrorCode

class FirmwareUpdateGenericErrorFragment : BluetoothPermissionFragmentBase<FirmwareUpdateViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This must happen here, before onViewCreated reads the view model's current error.
        viewModel = ViewModelResolver.resolve(FirmwareUpdateViewModel::class.java)
        return inflater.inflate(R.layout.fragment_container_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the view exists, so the container view is present; replace keeps at most
        // one error child in the container.
        childFragmentManager.beginTransaction().replace(R.id.container, getErrorFragment()).commit()
    }

    private fun getErrorFragment(): GenericErrorFragment {
        // There is no else branch: the when is an expression, so it must cover every error code
        // plus null, and a new code fails to compile until it gets a branch. A missing error or a
        // missing code falls to null and shows the generic message.
        val errorData = when (viewModel.getCurrentError()?.errorCode) {
            // A missing image and a failed install share one message.
            FirmwareUpdateErrorCode.FW_IMAGE_MISSING, FirmwareUpdateErrorCode.FW_INSTALL_FAILED -> GenericErrorData(
                    R.drawable.ic_danger,
                    R.string.firmware_update_failed_title,
                    R.string.firmware_update_firmware_install_failed, R.string.all_retry)
            // Bluetooth being off gets an OK button rather than retry.
            FirmwareUpdateErrorCode.BLUETOOTH_DISABLED -> GenericErrorData(
                    R.drawable.ic_danger,
                    R.string.firmware_update_failed_title,
                    R.string.firmware_update_bluetooth_disabled, R.string.all_ok)
            FirmwareUpdateErrorCode.BACKUP_FAILED -> GenericErrorData(
                    R.drawable.ic_danger,
                    R.string.firmware_update_failed_title,
                    R.string.firmware_update_backup_failed, R.string.all_retry)
            FirmwareUpdateErrorCode.RESTORE_FAILED -> GenericErrorData(
                    R.drawable.ic_danger,
                    R.string.firmware_update_failed_title,
                    R.string.firmware_update_restore_failed, R.string.all_retry)
            null -> GenericErrorData(
                    R.drawable.ic_danger,
                    R.string.firmware_update_failed_title,
                    R.string.firmware_update_firmware_generic_failed, R.string.all_retry)
        }
        // The onErrorCallback is passed as a bound reference, so the error fragment reports to the
        // same view model instance resolved above.
        return GenericErrorFragment.newInstance(
                errorData,
                false,
                childFragmentManager,
                viewLifecycleOwner,
                viewModel::onErrorCallback)
    }
}
