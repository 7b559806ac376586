/*
 * Inflates the privacy policy layout and marks the view model's views as ready before returning
 * the view. The binding is not given a view model, and the view model finds the web view in the
 * current activity itself.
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
import com.galvemex.mobileapps.userinterface.databinding.AppsettingsPrivacypolicyFragmentBinding

class PrivacyPolicyFragment : FragmentBase<PrivacyPolicyViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = DataBindingUtil.inflate<AppsettingsPrivacypolicyFragmentBinding>(inflater, R.layout.appsettings_privacypolicy_fragment, container, false)
        viewModel = ViewModelResolver.resolve(PrivacyPolicyViewModel::class.java)
        // This call must come before the view model starts, because start throws otherwise.
        viewModel.initializeViews()
        return dataBinding.root
    }
}
