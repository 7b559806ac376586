/*
 * Builds one widget from its fragment arguments: a description, a display type ordinal and an
 * audio mode ordinal, all passed to the view model's initializeViews. The fine-tune button is
 * enabled and colored from the fine-tune manager's live data. The observer is bound to the view
 * lifecycle, so it stops with the view. Pressing the button asks the manager to fine-tune RELAX in
 * Relax mode and COMMUNICATION in every other case.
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
import com.galvemex.mobileapps.userinterface.databinding.SoundControlWidgetFragmentBinding

class SoundControlWidgetFragment : BluetoothPermissionFragmentBase<SoundControlWidgetViewModel>() {

    /**
     * Assigned in onCreateView before the fine-tune observer is registered, which matters because
     * the observer dereferences it.
     */
    private lateinit var binding: SoundControlWidgetFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.sound_control_widget_fragment, container, false)
        viewModel = ViewModelResolver.resolve(SoundControlWidgetViewModel::class.java)

        viewModel.fineTuneManager.fineTune.observe(viewLifecycleOwner, fineTuneObserver)

        binding.fineTuneButton.setOnClickListener {
            // The button fine-tunes the program of the widget's audio mode.
            val relax = arguments?.getInt("audio_mode_key") == AudioMode.Relax.ordinal
            viewModel.fineTuneManager.onFineTuningPressed(if (relax) ProgramViewsData.RELAX else ProgramViewsData.COMMUNICATION)
        }

        binding.viewModel = viewModel

        val description = arguments?.getString("description_key") ?: ""
        // Missing arguments default to ordinal 0, the first enum constant; an ordinal beyond the
        // enum size throws when indexed below.
        val displayType = arguments?.getInt("display_type_key") ?: 0
        val audioMode = arguments?.getInt("audio_mode_key") ?: 0
        viewModel.initializeViews(binding, description, DisplayValueType.values()[displayType], AudioMode.values()[audioMode])
        return binding.root
    }

    /**
     * A property initializer, so it exists before onCreateView registers it.
     */
    private val fineTuneObserver = Observer<FineTuneData> { fineTuneData ->
        binding.fineTuneButton.isEnabled = fineTuneData.isEnabled
        binding.fineTuneButton.setTextColor(ContextCompat.getColor(requireContext(), fineTuneData.colorId))
    }
}
