/*
 * Shows the location permission screen and runs the system request for coarse and fine location.
 * The view model gets a callback through initializeViews that launches the request. The registered
 * launcher collects the user's answers and reports one combined yes or no to
 * requestPermissionResultCallback.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.location.permission

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.LocationPermissionFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.location.LocationViewModel

class LocationPermissionFragment : FragmentBase<LocationViewModel>() {

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed; the AndroidX result API requires this before the fragment reaches STARTED.
     */
    private val requestPermission: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        var permissionGranted = true
        permissions.entries.forEach {
            if (!it.value) {
                permissionGranted = false
            }
        }

        viewModel.requestPermissionResultCallback(permissionGranted)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: LocationPermissionFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.location_permission_fragment,
            container,
            false
        )

        viewModel = ViewModelResolver.resolve(LocationViewModel::class.java)

        binding.viewModel = viewModel
        viewModel.initializeViews {
            requestLocationPermission()
        }

        return binding.root
    }

    private fun requestLocationPermission() {
        requestPermission.launch(
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        )
    }
}
