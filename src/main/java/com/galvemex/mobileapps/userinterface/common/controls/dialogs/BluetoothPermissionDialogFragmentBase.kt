/*
 * Base for dialog fragments whose view model observes Bluetooth, tying observer registration to
 * the resumed state. On API level S and later it checks BLUETOOTH_CONNECT and asks for it if
 * missing; older versions register at once, and onPause always unregisters.
 */
package com.galvemex.mobileapps.userinterface.common.controls.dialogs

import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase

abstract class BluetoothPermissionDialogFragmentBase<T: BluetoothPermissionViewModelBase>: DialogFragmentBase<T>() {

    /**
     * Set after a refusal so later resumes stop prompting; it lives only in memory and resets when
     * the fragment is recreated.
     */
    private var permissionDenied = false

    /**
     * Registered as a field initializer, so the call happens before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val permissionRequestLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            permissionDenied = !isGranted
            if (isGranted) {
                viewModel.registerObservers()
            }
        }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.registerObservers()
            } else if (!permissionDenied) {
                permissionRequestLauncher.launch(android.Manifest.permission.BLUETOOTH_CONNECT)
            }
        } else {
            viewModel.registerObservers()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.unregisterObservers()
    }
}
