/*
 * Builds the streaming screen from a data-bound layout, connects it to a StreamingActiveViewModel
 * and keeps the fine-tune button in step with the view model's fine-tune data. onCreateView
 * inflates the binding and resolves the view model. It hands the view model the binding before
 * anything can start it. It then observes fine-tune state against the view lifecycle and forwards
 * button presses tagged as the stream program view.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.StreamingActiveFragmentBinding

class StreamingActiveFragment :
    BluetoothPermissionFragmentBase<StreamingActiveViewModel>() {
    private lateinit var binding: StreamingActiveFragmentBinding

    /**
     * Registered only in onCreateView after binding is assigned, so it never sees an unset
     * binding; colorId is a color resource resolved against the fragment's context.
     */
    private val fineTuneObserver = Observer<FineTuneData> {
        binding.fineTuneButton.isEnabled = it.isEnabled
        binding.fineTuneButton.setTextColor(ContextCompat.getColor(requireContext(), it.colorId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.streaming_active_fragment,
            container,
            false
        )

        viewModel = ViewModelResolver.resolve(StreamingActiveViewModel::class.java)

        // Must happen right after resolving, because the view model's start throws unless
        // initializeViews has already handed it the slider.
        viewModel.initializeViews(binding)

        binding.viewModel = viewModel

        viewModel.fineTuneManager.fineTune.observe(viewLifecycleOwner, fineTuneObserver)

        binding.fineTuneButton.setOnClickListener {
            viewModel.fineTuneManager.onFineTuningPressed(ProgramViewsData.STREAM)
        }

        return binding.root
    }
}
