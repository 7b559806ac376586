package com.galvemex.mobileapps.userinterface.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.SettingsSpinnerFragmentBinding

/**
 * A spinner over the settings that blocks the screen while the devices are unpaired and the
 * onboarding restarts; the callers make it not cancelable.
 */
class SettingsSpinnerFragment : DialogFragmentBase<SettingsSpinnerViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<SettingsSpinnerFragmentBinding>(inflater, R.layout.settings_spinner_fragment, container, false)
        viewModel = ViewModelResolver.resolve(SettingsSpinnerViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }
}
