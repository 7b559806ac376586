package com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.DataCollectionFragmentBinding

/**
 * The dialog the privacy notice opens to explain the data collection; close dismisses it.
 */
class DataCollectionFragment : DialogFragmentBase<DataCollectionViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DataCollectionFragmentBinding>(inflater, R.layout.data_collection_fragment, container, false)
        viewModel = ViewModelResolver.resolve(DataCollectionViewModel::class.java)
        viewModel.initializeViews(this)
        binding.viewModel = viewModel
        return binding.root
    }
}
