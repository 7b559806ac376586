/*
 * Base fragment that ties its view model's observers to the Bluetooth connect permission, which is
 * checked only from API 31 (S) on. The permission is requested once the view is created. A grant
 * registers observers at once, and a denial calls the overridable dialog hook. Observers are also
 * registered on each resume while the permission holds and unregistered on each pause.
 */
package com.galvemex.mobileapps.userinterface.common.framework.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase

abstract class BluetoothPermissionFragmentBase<T : BluetoothPermissionViewModelBase> : FragmentBase<T>() {

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the activity result API requires.
     */
    private val permissionRequestLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
        if (result) {
            viewModel.registerObservers()
        } else {
            showMissingBluetoothPermissionDialog()
        }
    }

    open fun showMissingBluetoothPermissionDialog() {
        Log.d("BluetoothPermissionFragmentBase", "showMissingBluetoothPermissionDialog is not implemented.")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestPermissions()
    }

    override fun onResume() {
        super.onResume()
        if (checkConnectPermission()) {
            viewModel.registerObservers()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.unregisterObservers()
    }

    private fun checkConnectPermission() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
            } else {
                // Below API 31 the permission has no runtime grant, so it counts as held.
                true
            }

    private fun requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !checkConnectPermission()) {
            permissionRequestLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
        }
    }
}
