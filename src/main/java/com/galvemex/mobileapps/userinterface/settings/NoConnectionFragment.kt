/*
 * Hosts the no-connection screen: it inflates the data-bound layout, resolves the view model and
 * gives it the binding, then attaches the view model as the binding variable.
 */
package com.galvemex.mobileapps.userinterface.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.NoconnectionFragmentBinding

class NoConnectionFragment : BluetoothPermissionFragmentBase<NoConnectionsViewModel>() {

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val binding: NoconnectionFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.noconnection_fragment, container, false)
        // Assigns the inherited viewModel property, which the base type is parameterized on; it
        // must be set before initializeViews uses it below.
        viewModel = ViewModelResolver.resolve(NoConnectionsViewModel::class.java)

        // Runs before start, which throws if the spinner control was never taken from this
        // binding.
        viewModel.initializeViews(binding)
        binding.viewModel = viewModel

        return binding.root
    }
}
