/*
 * Inflates the self-fitting introduction layout through data binding and connects it to a
 * SelfFittingViewModel taken from ViewModelResolver, so the layout's binding expressions read from
 * that view model.
 */
package com.galvemex.mobileapps.userinterface.settings.selffitting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.SelffittingIntroductionFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel

class SettingsSelfFittingIntroductionFragment : FragmentBase<SelfFittingViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        val binding: SelffittingIntroductionFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.selffitting_introduction_fragment, container, false)
        viewModel = ViewModelResolver.resolve(SelfFittingViewModel::class.java)
        binding.viewModel = viewModel
        // Called only after the view model is attached to the binding, and given the id of the
        // selffittingIntroductionNoconectionfragment view from this inflated layout.
        viewModel.initializeViews(binding.selffittingIntroductionNoconectionfragment.id)
        return binding.root
    }
}
