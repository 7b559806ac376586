/*
 * Inflates the usage screen, resolves its view model, binds it to the layout and hands the view
 * model the wear-time value, its spinner and the usage container. The views exist only after
 * inflation, so the handoff has to happen here, before the root view is returned.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.UsageFragmentBinding

/**
 * Displays the usage statistics of the hearing instruments.
 */
internal class UsageFragment : BluetoothPermissionFragmentBase<UsageViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = DataBindingUtil.inflate<UsageFragmentBinding>(
            inflater,
            R.layout.usage_fragment,
            container,
            false
        )

        // The view model is assigned before it is put on the binding and before the views are
        // passed to it.
        viewModel = ViewModelResolver.resolve(UsageViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.initializeViews(binding.wearTimeValue, binding.wearTimeLoadingSpinner, binding.usageContainer)

        return binding.root
    }
}
