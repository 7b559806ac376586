/*
 * Inflates the welcome layout, resolves its view model and connects the pager to it. Pager page
 * changes are reported to the view model, and the same view model is also handed to the layout
 * binding. The tab strip is attached to the pager so that tabs follow the pages.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.WelcomeFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingFragmentBase
import com.galvemex.mobileapps.userinterface.uicomponents.WelcomeViewPagerAdapter

class WelcomeFragment : OnboardingFragmentBase<WelcomeViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding =
            DataBindingUtil.inflate<WelcomeFragmentBinding>(inflater,
                R.layout.welcome_fragment, container, false)
        // The view model has to be resolved here, because the adapter and the page callback below
        // both read it.
        viewModel = ViewModelResolver.resolve(WelcomeViewModel::class.java)
        binding.viewModel = viewModel

        binding.viewPager.apply {
            // toList turns the enum array into the list the adapter takes, so the pager gets one
            // page per WelcomePage constant, three in all.
            adapter = WelcomeViewPagerAdapter(viewModel.pages.toList())

            // Each page change is forwarded to the view model, whether the user swiped or the code
            // set the current item. This keeps its index and button label in step with the pager.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.onPageSelected(position)
                }
            })
        }

        // The empty configure lambda leaves the tabs without text or icons. attach creates one tab
        // per adapter item and keeps the tab and pager selection in sync.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        return binding.root
    }

}
