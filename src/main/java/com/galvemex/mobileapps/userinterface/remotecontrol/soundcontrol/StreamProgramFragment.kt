/*
 * Shows either the not-streaming container or the streaming fragment, switching between them
 * whenever StreamProgramViewModel reports a change in streaming state. onCreateView inflates the
 * data-bound layout, resolves the view model and installs an observer on it. Assigning that
 * observer makes the view model report at once, so the not-active container is shown until an
 * active dynamic program arrives. onDestroy removes the observer again.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.StreamProgramFragmentBinding

class StreamProgramFragment : BluetoothPermissionFragmentBase<StreamProgramViewModel>()
{
    private lateinit var binding: StreamProgramFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.stream_program_fragment,
            container,
            false)

        // binding is already inflated at this point, which matters because assigning the observer
        // below triggers the first visibility update right away.
        viewModel = ViewModelResolver.resolve(StreamProgramViewModel::class.java)

        viewModel.streamingStateObserver = object : StreamingStateObserver
        {
            override fun onStreamingStateChanged(isStreamingActive: Boolean)
            {
                updateFragmentsVisibility(isStreamingActive)
            }
        }

        return binding.root
    }

    override fun onDestroy()
    {
        // The guard skips the view model if onCreateView never resolved it. Clearing the reference
        // stops callbacks into this fragment's binding after destruction.
        if (isViewModelInitialized()) viewModel.streamingStateObserver = null
        super.onDestroy()
    }

    private fun updateFragmentsVisibility(isStreamingActive: Boolean)
    {
        // The two views are always in opposite states: true hides the not-active container and
        // shows the streaming fragment.
        binding.streamNotActiveContainer.visibility = if (isStreamingActive) View.GONE else View.VISIBLE
        binding.streamingActiveFragment.visibility = if (isStreamingActive) View.VISIBLE else View.GONE
    }
}
