/*
 * Shows the relax program screen. onCreateView inflates the data-bound layout and sets the
 * inherited view model. onViewCreated then places a SoundControlWidgetFragment into the layout's
 * container, with arguments that ask for a percentage-valued relax sound-cancelling control.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.RelaxProgramFragmentBinding

/**
 * Fragment showing relax program. It displays the controls for adjusting the sound cancelling of the relax program.
 *
 * @constructor Instantiates [RelaxProgramFragment].
 */
class RelaxProgramFragment : BluetoothPermissionFragmentBase<RelaxProgramViewModel>() {

    private lateinit var binding: RelaxProgramFragmentBinding

    /**
     * @see Fragment.onCreateView
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.relax_program_fragment, container, false)

        // The inherited viewModel is set here, so it is assigned before onViewCreated runs.
        viewModel = ViewModelResolver.resolve(RelaxProgramViewModel::class.java)

        return binding.root
    }

    /**
     * @see BluetoothPermissionFragmentBase.onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragment = SoundControlWidgetFragment()

        val arguments = Bundle()
        arguments.putString("description_key", getString(R.string.relax_mode_sound_cancelling))
        // Enums are passed by ordinal, so reordering DisplayValueType or AudioMode entries changes
        // what the widget receives.
        arguments.putInt("display_type_key", DisplayValueType.Percentage.ordinal)
        arguments.putInt("audio_mode_key", AudioMode.Relax.ordinal)
        fragment.arguments = arguments

        // replace removes any widget already in the container, so a recreated view swaps in a new
        // widget instead of stacking a second one.
        childFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .replace(R.id.relax_sound_control_fragment_container, fragment, "SoundControlWidgetFragment")
            .commit()
    }
}
