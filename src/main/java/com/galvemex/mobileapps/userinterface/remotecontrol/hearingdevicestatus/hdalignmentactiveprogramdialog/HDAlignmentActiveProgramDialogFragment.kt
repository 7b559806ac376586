/*
 * Builds the dialog's content from its data-binding layout: it resolves the view model, gives it
 * this fragment, binds it to the layout and returns the layout's root.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.hdalignmentactiveprogramdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.HdalignmentActiveprogramDialogfragmentBinding

/**
 * Tells that the two sides run different programs and offers to synchronize the active program.
 */
class HDAlignmentActiveProgramDialogFragment : DialogFragmentBase<HDAlignmentActiveProgramDialogViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false inflates the layout without attaching it to container, so only the
        // returned root is added to the dialog.
        val binding = DataBindingUtil.inflate<HdalignmentActiveprogramDialogfragmentBinding>(inflater, R.layout.hdalignment_activeprogram_dialogfragment, container, false)
        viewModel = ViewModelResolver.resolve(HDAlignmentActiveProgramDialogViewModel::class.java)
        // The view model gets the fragment before the layout is bound, so it already holds the
        // fragment when any bound handler runs.
        viewModel.initializeViews(this)
        binding.viewModel = viewModel
        return binding.root
    }
}
