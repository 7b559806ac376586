package com.galvemex.mobileapps.userinterface.common.controls.dialogs.html

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.HtmlDialogFragmentBinding

/**
 * A titled HTML document with a close button, over the full width of the screen. Title and
 * content are kept in the arguments, so a recreated dialog (made with the empty constructor)
 * shows them again.
 */
class HtmlDialogFragment() : DialogFragmentBase<HtmlDialogViewModel>() {

    constructor(title: String, htmlContent: String) : this() {
        arguments = Bundle().apply {
            putString(TITLE_KEY, title)
            putString(CONTENT_KEY, htmlContent)
        }
    }

    override fun getIsWidthMatchParent() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<HtmlDialogFragmentBinding>(inflater, R.layout.html_dialog_fragment, container, false)
        viewModel = ViewModelResolver.resolve(HtmlDialogViewModel::class.java)
        viewModel.initializeViews(this, arguments?.getString(TITLE_KEY) ?: "", arguments?.getString(CONTENT_KEY) ?: "")
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model finds the web view through this fragment's view, which exists from here.
        viewModel.loadHtml()
    }

    private companion object {
        const val TITLE_KEY = "Title"
        const val CONTENT_KEY = "Content"
    }
}
