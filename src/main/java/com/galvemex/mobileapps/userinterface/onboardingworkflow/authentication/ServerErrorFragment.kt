/*
 * Shows a generic server error inside an empty container, built the same way as the no-network
 * screen. onCreateView resolves the view model and inflates the container layout. onViewCreated
 * puts a GenericErrorFragment into it, whose callback reaches ServerErrorViewModel.onErrorCallback
 * and asks the authentication workflow to proceed.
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

class ServerErrorFragment : OnboardingFragmentBase<ServerErrorViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This must be set before onViewCreated runs, because getServerErrorFragment binds
        // viewModel::onErrorCallback.
        viewModel = ViewModelResolver.resolve(ServerErrorViewModel::class.java)

        // inflate a simple container layout which hosts the error fragment
        return inflater.inflate(
            R.layout.simple_fragment_container_fragment,
            container,
            false
        )
    }

    /**
     * replace removes anything already in R.id.container, so this fragment keeps a single error
     * child.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // now, we add the error fragment to the container
        childFragmentManager
            .beginTransaction()
            .replace(R.id.container, getServerErrorFragment())
            .commit()
    }

    /**
     * Uses the generic error title and description instead of the no-network texts, with the same
     * danger icon and retry label. It passes the child manager and view lifecycle owner of this
     * fragment.
     */
    private fun getServerErrorFragment(): GenericErrorFragment {
        val data = GenericErrorData(
            R.drawable.ic_danger,
            R.string.generic_error_title,
            R.string.generic_error_description,
            R.string.all_retry,
        )

        return GenericErrorFragment.newInstance(
            data,
            fragmentManager = childFragmentManager,
            lifecycleOwner = viewLifecycleOwner,
            callback = viewModel::onErrorCallback,
        )
    }
}
