/*
 * Shows a full-screen error built from GenericErrorData and reports the user's choice back through
 * the FragmentManager result API. A factory stores the data and the back-button flag in arguments.
 * onCreateView feeds them to a resolved GenericErrorViewModel, and onViewCreated shows or hides
 * the back button. onStart hooks the view model's callback so each action becomes an ErrorResult
 * set under SHOW_ERROR_KEY on the parent FragmentManager. The second factory also listens on that
 * key, so callers receive the result as a lambda.
 */
package com.galvemex.mobileapps.userinterface.uicomponents.error

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.GenericErrorFragmentBindingImpl
import com.galvemex.mobileapps.userinterface.navigation.NavigationFragmentBase
import kotlinx.parcelize.Parcelize

class GenericErrorFragment : NavigationFragmentBase<GenericErrorViewModel>() {
    companion object {
        const val SHOW_ERROR_KEY = "show_error_key"
        const val SHOW_ERROR_RESULT = "show_error_result"
        const val ERROR_DATA_KEY = "error_data"
        const val SHOW_BACK_BUTTON_KEY = "show_back_button_key"

        /**
         * Parcelable so it can be put into the result Bundle; receivers unpack it with a safe
         * cast.
         */
        sealed class ErrorResult : Parcelable {
            @Parcelize
            object ActionTapped : ErrorResult()

            @Parcelize
            object BackPressed : ErrorResult()
        }

        fun newInstance(
            errorData: GenericErrorData,
            showBackButton: Boolean = true
        ): GenericErrorFragment = GenericErrorFragment().apply {
            arguments = bundleOf(
                ERROR_DATA_KEY to errorData,
                SHOW_BACK_BUTTON_KEY to showBackButton
            )
        }

        /**
         * Results reach callback only if fragmentManager is the one this fragment is added to,
         * because results are set on parentFragmentManager. A later registration for the same key
         * replaces this listener, and delivery follows lifecycleOwner's lifecycle.
         */
        fun newInstance(
            errorData: GenericErrorData,
            showBackButton: Boolean = true,
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            callback: (ErrorResult) -> Unit
        ): GenericErrorFragment = GenericErrorFragment().apply {
            arguments = bundleOf(
                ERROR_DATA_KEY to errorData,
                SHOW_BACK_BUTTON_KEY to showBackButton
            )

            fragmentManager.setFragmentResultListener(SHOW_ERROR_KEY, lifecycleOwner) { requestKey, bundle ->
                when (requestKey) {
                    // A missing value, or one that is not an ErrorResult, is dropped without
                    // calling callback.
                    SHOW_ERROR_KEY -> bundle.get(SHOW_ERROR_RESULT).let { it as? ErrorResult }?.let(callback)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<GenericErrorFragmentBindingImpl>(
            inflater, R.layout.generic_error_fragment, container, false
        )

        this.viewModel = ViewModelResolver.resolve(GenericErrorViewModel::class.java)

        binding.viewModel = viewModel

        // Missing or wrongly typed arguments fall back to DEFAULT, so initialize always runs here
        // with non-null data.
        val errorData = arguments?.get(ERROR_DATA_KEY) as? GenericErrorData
        viewModel.initialize(errorData ?: GenericErrorData.DEFAULT)

        startCollectingEvents()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val backButton = view.findViewById<ImageButton>(R.id.back_button)
        // With the flag absent, the back button is shown.
        val showBackButton = arguments?.get(SHOW_BACK_BUTTON_KEY) as? Boolean ?: true

        backButton.visibility = if (showBackButton) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        viewModel.registerCallback {
            val result = when (it) {
                GenericErrorViewModel.Companion.Action.ACTION_TAPPED -> ErrorResult.ActionTapped
                GenericErrorViewModel.Companion.Action.BACK_PRESSED -> ErrorResult.BackPressed
            }

            // The isAdded check keeps parentFragmentManager from being read after detach, when it
            // would throw.
            if (isAdded) {
                parentFragmentManager.setFragmentResult(SHOW_ERROR_KEY, bundleOf(SHOW_ERROR_RESULT to result))
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (isAdded) {
            parentFragmentManager.setFragmentResult(SHOW_ERROR_KEY, bundleOf(SHOW_ERROR_RESULT to ErrorResult.BackPressed))
        }
    }
}
