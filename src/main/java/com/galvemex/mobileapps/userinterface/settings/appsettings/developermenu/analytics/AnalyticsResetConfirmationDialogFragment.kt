/*
 * Shows a confirmation dialog for resetting analytics. onCreateView resolves the dialog's view
 * model and passes this fragment to it through initializeViews, then inflates the layout and binds
 * the view model to it.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.AnalyticsResetConfirmationDialogBinding

internal class AnalyticsResetConfirmationDialogFragment : DialogFragmentBase<AnalyticsResetConfirmationDialogViewModel>()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View
    {
        viewModel = ViewModelResolver.resolve()
        // Called on the freshly resolved instance, before the layout is inflated.
        viewModel.initializeViews(this)
        val binding = DataBindingUtil.inflate<AnalyticsResetConfirmationDialogBinding>(inflater, R.layout.analytics_reset_confirmation_dialog, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Overrides the base-class width hook with false for this dialog.
     */
    override fun getIsWidthMatchParent() = false
}
