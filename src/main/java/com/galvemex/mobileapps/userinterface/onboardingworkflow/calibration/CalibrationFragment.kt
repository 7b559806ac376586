/*
 * Inflates the calibration layout with data binding, resolves a CalibrationViewModel, binds it to
 * the layout and marks its views initialized before returning the root view; the viewModel
 * property it assigns is inherited from the permission base class.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.calibration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.CalibrationFragmentBinding

class CalibrationFragment : BluetoothPermissionFragmentBase<CalibrationViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val binding: CalibrationFragmentBinding = DataBindingUtil.inflate(
            inflater, R.layout.calibration_fragment, container, false)

        viewModel = ViewModelResolver.resolve(CalibrationViewModel::class.java)

        binding.viewModel = viewModel
        // Must run before the view model's start, which throws if initializeViews was never
        // called.
        viewModel.initializeViews()
        return binding.getRoot()
    }
}
