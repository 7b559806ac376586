/*
 * Guides the user through turning Bluetooth on from an onboarding screen. On Android 12 and later,
 * a button click first gets the runtime scan and connect permissions. They are requested one at a
 * time through one shared launcher, and its callback chains the next request. After that, the
 * system is asked to switch the adapter on. The view model receives the click only once that
 * system dialog reports success, or straight away on older versions. The permission flags are
 * shared by onCreate, the click handler and the callbacks, so each step reads what the previous
 * one recorded.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.bluetoothadapter

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.dialog.MissingBluetoothPermissionDialog
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.BluetoothadapterFragmentBinding

class BluetoothAdapterFragment : BluetoothPermissionFragmentBase<BluetoothAdapterViewModel>() {
    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires; only RESULT_OK from the system enable dialog reaches the view model, so a declined
     * dialog leaves the workflow untouched.
     */
    private val registerForBtActivationResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) viewModel.enableBtAdapter()
    }
    private var btConnectPermissionGranted = false
    private var btScanPermissionGranted = false
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (it.containsKey(Manifest.permission.BLUETOOTH_SCAN) || it.containsKey(Manifest.permission.BLUETOOTH_CONNECT)) {
            // An empty result map, as after a cancelled request, matches neither key and changes
            // nothing; a permission missing from the map keeps its real state through
            // checkPermission, e.g. asking for SCAN alone and getting {SCAN: true} reads CONNECT
            // from the system, and if it is still denied the next branch asks for it.
            btScanPermissionGranted = it[Manifest.permission.BLUETOOTH_SCAN] ?: checkPermission(Manifest.permission.BLUETOOTH_SCAN)
            btConnectPermissionGranted = it[Manifest.permission.BLUETOOTH_CONNECT] ?: checkPermission(Manifest.permission.BLUETOOTH_CONNECT)

            if (btScanPermissionGranted && btConnectPermissionGranted) {
                enableBtAdapter()
            } else if (it.containsKey(Manifest.permission.BLUETOOTH_CONNECT) && btConnectPermissionGranted
                || it.containsKey(Manifest.permission.BLUETOOTH_SCAN) && btScanPermissionGranted) {
                // The permission just asked for was granted but the other is still missing, so
                // requestBtPermissionsSdkS asks for that one next.
                requestBtPermissionsSdkS()
            } else {
                // The permission just asked for was denied, so the user is told instead of being
                // asked again.
                MissingBluetoothPermissionDialog().showMissingBluetoothPermissionDialog(requireContext(), activity)
            }
        }
    }
    /**
     * Set by the first button click; until then requestBtPermissionsSdkS requests nothing.
     */
    private var btPermissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both permissions exist only from Android 12 (S); on older versions the flags stay false
        // and the click handler never reads them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            btConnectPermissionGranted = checkPermission(Manifest.permission.BLUETOOTH_CONNECT)
            btScanPermissionGranted = checkPermission(Manifest.permission.BLUETOOTH_SCAN)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding: BluetoothadapterFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.bluetoothadapter_fragment, container, false)

        viewModel = ViewModelResolver.resolve(BluetoothAdapterViewModel::class.java)

        viewModel.initializeViews()
        binding.viewModel = viewModel

        binding.enablebluetoothadapterEnablebluetoothButton.setOnClickListener {
            btPermissionRequested = true

            // S and later with a permission missing asks for it; S and later with both held goes
            // to the system enable dialog; older versions hand the click straight to the view
            // model.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (!btScanPermissionGranted || !btConnectPermissionGranted)) {
                requestBtPermissionsSdkS()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && btScanPermissionGranted && btConnectPermissionGranted) {
                enableBtAdapter()
            } else {
                viewModel.enableBtAdapter()
            }
        }

        return binding.root
    }

    private fun requestBtPermissionsSdkS() {
        // SCAN is asked for first and CONNECT only once SCAN is held, so each launch requests a
        // single permission.
        if (!btScanPermissionGranted && btPermissionRequested) requestBluetoothScanPermissionSdkS() else if (!btConnectPermissionGranted && btPermissionRequested) requestBluetoothConnectPermissionSdkS()
    }

    private fun requestBluetoothScanPermissionSdkS() {
        requestPermission.launch(arrayOf(Manifest.permission.BLUETOOTH_SCAN))
    }

    private fun requestBluetoothConnectPermissionSdkS() {
        requestPermission.launch(arrayOf(Manifest.permission.BLUETOOTH_CONNECT))
    }



    private fun enableBtAdapter()
    {
        val bluetoothManager = requireContext().getSystemService(BluetoothManager::class.java)
        val bluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter
        // Nothing is launched when the device has no adapter or the adapter is already on.
        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                registerForBtActivationResult.launch(enableBtIntent)
            }
        }
    }

    private fun checkPermission(permission: String): Boolean {
        return requireContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
}
