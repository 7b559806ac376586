/*
 * Builds an error dialog from its arguments. getInstance stores the title and message in a Bundle,
 * and onCreateDialog puts the title on the dialog. onCreateView resolves the view model, hands it
 * this fragment and the message, and binds it to the layout. The view model must be assigned
 * there, because the base class drives it from onViewCreated onward.
 */
package com.galvemex.mobileapps.userinterface.common.controls.dialogs.error

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.audiologicalcore.ActionSide
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.ErrorDialogfragmentBinding

/**
 * An error message with an OK button that closes it, and an optional title. Title and message are
 * kept in the arguments, so they survive recreation.
 */
class ErrorDialogFragment : DialogFragmentBase<ErrorDialogViewModel>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // A null title leaves the dialog untitled, while an empty string sets an empty title.
            arguments?.getString(TITLE_KEY)?.let { setTitle(it) }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ErrorDialogfragmentBinding>(inflater, R.layout.error_dialogfragment, container, false)
        viewModel = ViewModelResolver.resolve(ErrorDialogViewModel::class.java)
        // This must run before onStart, where the view model's start would throw otherwise; a
        // missing message shows as empty text.
        viewModel.initializeViews(this, arguments?.getString(MESSAGE_KEY) ?: "")
        binding.viewModel = viewModel
        return binding.root
    }

    companion object {
        private const val TITLE_KEY = "Title"
        private const val MESSAGE_KEY = "Message"

        /** The side the error concerns is already named in the message. */
        @JvmStatic
        fun getInstance(message: String, actionSide: ActionSide): ErrorDialogFragment = getInstance(null, message, actionSide)

        @JvmStatic
        fun getInstance(title: String?, message: String, actionSide: ActionSide): ErrorDialogFragment =
            ErrorDialogFragment().apply {
                // Both keys are written even when the title is null, so the stored title reads
                // back as null.
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    putString(MESSAGE_KEY, message)
                }
            }
    }
}
