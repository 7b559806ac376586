/*
 * Shows bass and treble controls as a full-width dialog fragment. It reads a program type index
 * from its arguments and resolves the view model. It then hands the view model the binding, the
 * program type and an observer through which the view model can close the dialog. The observer is
 * cleared in onDestroy, so the view model stops referring to a destroyed fragment.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.finetuning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.application.ProgramType
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.BluetoothPermissionDialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.BassTrebleFragmentBinding

class BassTrebleFragment : BluetoothPermissionDialogFragmentBase<BassTrebleViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<BassTrebleFragmentBinding>(
                inflater,
                R.layout.bass_treble_fragment,
                container,
                false)

        // With no arguments or no key the index is 0, the first ProgramType constant. An index
        // beyond the enum's size throws on the array lookup below.
        val programTypeValue = arguments?.getInt("program_type") ?: 0
        val programType = ProgramType.values()[programTypeValue]

        viewModel = ViewModelResolver.resolve(BassTrebleViewModel::class.java)

        // Connect to UserActionObserver
        val userActionObserver = object : UserActionObserver {
            override fun onCloseDialog() {
                dismissAllowingStateLoss()
            }
        }
        viewModel.initializeViews(
                binding = binding,
                userActionObserver = userActionObserver,
                programType = programType)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The animation style is applied once the view exists, when the dialog and its window are
        // expected to be present.
        dialog!!.window!!.attributes.windowAnimations = R.style.AdvancedControl
    }

    override fun getIsWidthMatchParent(): Boolean {
        return true
    }

    override fun onDestroy() {
        // The guard skips the cleanup when viewModel was never assigned, for example if
        // onCreateView did not run.
        if (isViewModelInitialized) {
            viewModel.userActionObserver = null
        }
        super.onDestroy()
    }
}
