/*
 * Builds the My account screen: inflates its data-binding layout, resolves MyAccountViewModel,
 * binds it with the view lifecycle and hands the binding to the view model to set up its views.
 */
package com.galvemex.mobileapps.userinterface.settings.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.behavior.ExitAppDialogBehavior
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.SettingsMyAccountFragmentBinding

class MyAccountFragment : FragmentBase<MyAccountViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when attached; the cast throws ClassCastException for a host that is not an
        // AppCompatActivity, and the created object is not stored.
        activity?.let { ExitAppDialogBehavior(it as AppCompatActivity) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: SettingsMyAccountFragmentBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.settings_my_account_fragment,
                container,
                false
        )

        viewModel =
                ViewModelResolver.resolve(MyAccountViewModel::class.java)
        binding.viewModel = viewModel
        // LiveData used in the layout then updates only while the view lifecycle is active, not
        // over the fragment's longer lifetime.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.initializeViews(binding)

        return binding.root
    }
}
