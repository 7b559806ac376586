package com.galvemex.mobileapps.userinterface.common.controls.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galvemex.mobileapps.userinterface.common.framework.ViewModel

/**
 * Base class for dialogs in the MobileApps app: drives its view model through the dialog's
 * lifecycle, as FragmentBase does for fragments, and can stretch the dialog to the screen's width.
 */
abstract class DialogFragmentBase<TViewModel : ViewModel> : DialogFragment() {

    /**
     * Subclasses assign this in onCreateView. Otherwise the lifecycle calls below throw.
     */
    lateinit var viewModel: TViewModel
        protected set

    val isViewModelInitialized: Boolean
        get() = this::viewModel.isInitialized

    /**
     * Whether the dialog's window takes the full width of the screen; false keeps the dialog's own
     * width. Subclasses override either this or isWidthMatchParent.
     */
    protected open fun getIsWidthMatchParent(): Boolean = false

    protected open val isWidthMatchParent: Boolean
        get() = getIsWidthMatchParent()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireViewModel().create()
    }

    override fun onStart() {
        super.onStart()
        if (isWidthMatchParent) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        requireViewModel().start()
    }

    override fun onResume() {
        super.onResume()
        requireViewModel().resume()
    }

    override fun onPause() {
        super.onPause()
        requireViewModel().pause()
    }

    override fun onStop() {
        super.onStop()
        requireViewModel().stop()
    }

    override fun onDestroy() {
        // A dialog destroyed before onCreateView has no view model to clear.
        if (isViewModelInitialized) {
            viewModel.onCleared()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (isViewModelInitialized) {
            viewModel.saveInstanceState()
        }
    }

    private fun requireViewModel(): TViewModel {
        if (!isViewModelInitialized) {
            throw RuntimeException("ViewModel was not initialized for: ${this::class.java.name}")
        }
        return viewModel
    }
}
