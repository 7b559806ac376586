/*
 * Inflates the data-collection layout through data binding and attaches the resolved view model.
 * The layout's bound expressions then read the opt-out state and send switch changes back to that
 * view model.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.AppsettingsDataCollectionFragmentBinding

class DataCollectionFragment : FragmentBase<DataCollectionViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = DataBindingUtil.inflate<AppsettingsDataCollectionFragmentBinding>(inflater, R.layout.appsettings_data_collection_fragment, container, false)
        // The view model is resolved on each view creation and assigned to the base class before
        // the binding uses it.
        viewModel = ViewModelResolver.resolve(DataCollectionViewModel::class.java)
        // The binding must get the view model before the root is returned so the layout's
        // expressions have a source.
        dataBinding.viewModel = viewModel
        return dataBinding.root
    }
}
