/*
 * Shows the communication program screen: it inflates a data-bound layout, resolves its view model
 * and reflects two view-model streams on screen. Clarity boost state is observed through the view
 * lifecycle. Environment changes are observed only between resume and pause, and each one is
 * announced with a snackbar plus updated text and icon. User toggles and the profile button are
 * forwarded to the view model, and once the view exists a volume widget child fragment is
 * configured through bundle arguments.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.CommunicationProgramFragmentBinding
import com.galvemex.mobileapps.userinterface.uicomponents.CasablancaSnackbar

class CommunicationProgramFragment : BluetoothPermissionFragmentBase<CommunicationProgramViewModel>() {

    private lateinit var binding: CommunicationProgramFragmentBinding

    /**
     * The lifecycle observer reads viewModel and environmentObserver only when onResume fires.
     * That is after construction and after onCreateView assigns viewModel, so both are initialized
     * by then even though environmentObserver is declared later.
     */
    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // A LiveData that already holds a value delivers it to a newly added observer.
                // Each resume therefore shows the snackbar for the current environment, starting
                // with the loud default.
                viewModel.environment.observeForever(environmentObserver)
            }

            override fun onPause(owner: LifecycleOwner) {
                viewModel.environment.removeObserver(environmentObserver)
            }
        })
    }

    private val environmentObserver = Observer<EnvironmentDisplayData> {
        CasablancaSnackbar.show(null, layoutInflater, binding.parentCoordinatorLayout,
                getString(R.string.environment_snackbar, getString(it.envActivationName)),
                null, R.drawable.checkmark, duration = Snackbar.LENGTH_LONG)
        binding.environmentText.text = getString(it.envActivationName)
        // When the fragment is detached, context is null and passing null clears the icon.
        binding.environmentIcon.setImageDrawable(context?.let { context -> AppCompatResources.getDrawable(context, it.envIcon) })
    }

    private val clarityBoostObserver = Observer<ClarityBoostData> {
        // Setting isChecked here fires the checked-change listener, but isPressed is false then,
        // so the view model ignores it.
        binding.clarityBoostButton.isChecked = it.isSelected
        it.isEnabled.also { binding.clarityBoostButton.isEnabled = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.communication_program_fragment, container, false)

        viewModel = ViewModelResolver.resolve(CommunicationProgramViewModel::class.java)

        viewModel.clarityBoost.observe(viewLifecycleOwner, clarityBoostObserver)

        // button.isPressed separates user taps from programmatic updates, so only real taps reach
        // the steering service.
        binding.clarityBoostButton.setOnCheckedChangeListener { button, isChecked ->
            viewModel.onClarityBoostStateChange(button.isPressed, isChecked)
        }

        binding.updateSoundProfileButton.setOnClickListener {
            viewModel.navigateToProfile()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each view creation builds a new widget, and replace swaps out any fragment already in
        // the container.
        val volumeWidget = SoundControlWidgetFragment()

        val arguments = Bundle()
        arguments.putString("description_key", getString(R.string.communication_mode_volume))
        // Enum values travel as ordinals, so reordering DisplayValueType or AudioMode entries
        // changes what the widget receives.
        arguments.putInt("display_type_key", DisplayValueType.AbsoluteValue.ordinal)
        arguments.putInt("audio_mode_key", AudioMode.Communication.ordinal)
        volumeWidget.arguments = arguments

        childFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.communication_sound_control_fragment_container, volumeWidget, "SoundControlWidgetFragment")
                .commit()
    }
}
