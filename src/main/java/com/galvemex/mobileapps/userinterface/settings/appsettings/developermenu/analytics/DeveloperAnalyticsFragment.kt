/*
 * Hosts the developer analytics page. onCreateView inflates its data-bound layout, resolves a
 * DeveloperAnalyticsViewModel and attaches it to the binding, which then reads the project,
 * session and tracking values that view model publishes.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.DeveloperAnalyticsFragmentBinding

internal class DeveloperAnalyticsFragment : FragmentBase<DeveloperAnalyticsViewModel>()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View?
    {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root itself.
        val binding = DataBindingUtil.inflate<DeveloperAnalyticsFragmentBinding>(inflater, R.layout.developer_analytics_fragment, container, false)
        viewModel = ViewModelResolver.resolve()
        binding.viewModel = viewModel
        return binding.root
    }
}
