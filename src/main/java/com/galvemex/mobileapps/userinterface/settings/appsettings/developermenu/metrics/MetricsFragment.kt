package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.MetricsFragmentBinding

/**
 * Hosts the communication statistics: the query spinner and the left and right metric lists that
 * MetricsViewModel takes from the binding.
 */
class MetricsFragment : FragmentBase<MetricsViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<MetricsFragmentBinding>(inflater, R.layout.metrics_fragment, container, false)
        viewModel = ViewModelResolver.resolve(MetricsViewModel::class.java)
        binding.viewModel = viewModel
        // Must run before the view model is started, which reads the spinner and the lists.
        viewModel.initializeViews(binding)
        return binding.root
    }
}
