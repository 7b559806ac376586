/*
 * Shows the about screen by inflating its data-bound layout and attaching an AboutViewModel to it.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.AboutFragmentBinding

class AboutFragment : FragmentBase<AboutViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val aboutFragmentBinding = AboutFragmentBinding.inflate(layoutInflater, container, false)
        // Resolved first, so the binding in the next step receives this instance and the layout
        // reads its aboutText.
        viewModel = ViewModelResolver.resolve(AboutViewModel::class.java)
        aboutFragmentBinding.viewModel = viewModel
        return aboutFragmentBinding.root
    }
}
