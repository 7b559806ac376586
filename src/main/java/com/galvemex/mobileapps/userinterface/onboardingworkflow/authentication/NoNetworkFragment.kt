/*
 * Shows the no-network error inside an empty container. onCreateView resolves the view model and
 * inflates the container layout. onViewCreated then puts a generic error fragment into it. A retry
 * on that error goes to NoNetworkViewModel.onErrorCallback, which asks the authentication workflow
 * to proceed.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingFragmentBase
import com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorData
import com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorFragment

class NoNetworkFragment : OnboardingFragmentBase<NoNetworkViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This must be set before onViewCreated runs, because getNoNetworkErrorFragment binds
        // viewModel::onErrorCallback and would fail on an unset field.
        viewModel = ViewModelResolver.resolve(NoNetworkViewModel::class.java)

        // inflate a simple container layout which hosts the error fragment
        return inflater.inflate(
            R.layout.simple_fragment_container_fragment,
            container,
            false
        )
    }

    /**
     * replace rather than add, so any fragment already in R.id.container is removed first and only
     * one error screen sits there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // now, we add the error fragment to the container
        childFragmentManager
            .beginTransaction()
            .replace(R.id.container, getNoNetworkErrorFragment())
            .commit()
    }

    /**
     * Builds the error from the danger icon, the no-network title and description, and the retry
     * label. It passes this fragment's child manager and view lifecycle owner, not the activity's.
     */
    private fun getNoNetworkErrorFragment(): GenericErrorFragment {
        val data = GenericErrorData(
            R.drawable.ic_danger,
            R.string.authentication_no_network_title,
            R.string.authentication_no_network_description,
            R.string.all_retry,
        )

        return GenericErrorFragment.newInstance(
            data,
            fragmentManager = childFragmentManager,
            lifecycleOwner = viewLifecycleOwner,
            callback = viewModel::onErrorCallback
        )
    }
}
