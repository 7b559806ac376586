/*
 * Builds the idle dialog's content: it resolves IdleDialogViewModel, gives it this fragment so
 * that its buttons can dismiss the dialog, and binds it to the layout.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.idledialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.IdleDialogfragmentBinding

/**
 * Tells that the hearing devices disconnected while idle and offers to reconnect them.
 */
class IdleDialogFragment : DialogFragmentBase<IdleDialogViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<IdleDialogfragmentBinding>(inflater, R.layout.idle_dialogfragment, container, false)
        // The view model is resolved each time the view is created, and the new one replaces the
        // field.
        viewModel = ViewModelResolver.resolve(IdleDialogViewModel::class.java)
        // This must happen before the view model is started, because start throws a
        // RuntimeException while no fragment is set.
        viewModel.initializeViews(this)
        binding.viewModel = viewModel
        return binding.root
    }
}
