/*
 * Builds the Support tab view: it inflates settings_support_fragment, gets a SupportViewModel from
 * ViewModelResolver and binds it to the layout. No data is fetched and no views are handed over,
 * so the layout's bindings are the only link between the two.
 */
package com.galvemex.mobileapps.userinterface.settings.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.SettingsSupportFragmentBinding

/**
 * The Support tab: FAQ and tinnitus links, About and the developer menu.
 */
class SupportFragment : FragmentBase<SupportViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<SettingsSupportFragmentBinding>(inflater, R.layout.settings_support_fragment, container, false)
        // The viewModel field is inherited from FragmentBase.
        viewModel = ViewModelResolver.resolve(SupportViewModel::class.java)
        binding.viewModel = viewModel
        // Not attached to the container here, because the fragment framework adds the returned
        // view itself.
        return binding.root
    }
}
