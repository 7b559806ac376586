/*
 * Shows the classic Bluetooth step and reports Bluetooth permission status to its view model.
 * onCreateView inflates the bound layout, resolves ClassicBluetoothViewModel, gives it the support
 * link view and binds it. onViewCreated then asks the user for BLUETOOTH_CONNECT and
 * BLUETOOTH_SCAN on API S and newer, or reports them as granted on older releases.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.dialog.MissingBluetoothPermissionDialog
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.ClassicBluetoothFragmentBinding

class ClassicBluetoothFragment : FragmentBase<ClassicBluetoothViewModel>() {

  /**
   * The launcher is registered in a field initializer so that it exists before the fragment is
   * created, as the Activity Result API requires.
   */
  private val requestPermission: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){ permissions ->
    val permissionsGranted = permissions.isEmpty() || permissions.all { it.value }
    if (!permissionsGranted) {
      MissingBluetoothPermissionDialog().showMissingBluetoothPermissionDialog(requireContext(), activity)
    }
    // The view model is told in both cases, so a denial keeps its isConnected flag false.
    viewModel.bluetoothPermissionsGranted(permissionsGranted)
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?, savedInstanceState: Bundle?): View {
    val viewBinding = DataBindingUtil.inflate<ClassicBluetoothFragmentBinding>(inflater, R.layout.classic_bluetooth_fragment, container, false)
    viewModel = ViewModelResolver.resolve(ClassicBluetoothViewModel::class.java)
    // This must run before the view model is started, because its start() throws if no support
    // link view was supplied.
    viewModel.initializeViews(viewBinding.devicePairingSupportTextLink)
    viewBinding.viewModel = viewModel

    return viewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions only from API S, so older
    // releases skip the request.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
      requestBluetoothPermissionsSdkS()
    } else {
      viewModel.bluetoothPermissionsGranted(true)
    }
  }

  private fun requestBluetoothPermissionsSdkS() {
    requestPermission.launch(arrayOf(
      android.Manifest.permission.BLUETOOTH_CONNECT,
      android.Manifest.permission.BLUETOOTH_SCAN
    ))
  }
}
