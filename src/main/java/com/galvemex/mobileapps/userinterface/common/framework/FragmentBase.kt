/*
 * Forwards a fragment's lifecycle callbacks to its view model: view creation, start, stop, resume,
 * pause, destroy, state saving and back presses. Subclasses must assign viewModel before
 * onViewCreated, because create() reads it there without any check. Start, stop, resume and pause
 * throw a RuntimeException naming the fragment class if it is still unset. Destroy, state saving
 * and back press skip the call quietly.
 */
package com.galvemex.mobileapps.userinterface.common.framework

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Base class for Fragments in the MobileApps app.
 */
abstract class FragmentBase<TViewModel : ViewModel> : Fragment() {

    /**
     * Only subclasses can assign it, through the protected setter.
     */
    lateinit var viewModel: TViewModel
        protected set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.create()
    }

    /**
     * Lets callers check first, because reading viewModel while it is unset throws.
     */
    fun isViewModelInitialized() = this::viewModel.isInitialized

    override fun onStart() {
        super.onStart()

        ensureViewModelIsInitialized()
        viewModel.start()
    }

    override fun onStop() {
        super.onStop()

        ensureViewModelIsInitialized()
        viewModel.stop()
    }

    override fun onResume() {
        super.onResume()

        ensureViewModelIsInitialized()
        viewModel.resume()
    }

    override fun onPause() {
        super.onPause()

        ensureViewModelIsInitialized()
        viewModel.pause()
    }

    override fun onDestroy() {
        // The view model is cleared before the framework's own destroy step runs.
        if (this::viewModel.isInitialized) {
            viewModel.onCleared()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (this::viewModel.isInitialized) {
            viewModel.saveInstanceState()
        }
    }

    open fun onBackPressed() {
        if (this::viewModel.isInitialized) {
            viewModel.backPressed()
        }
    }

    private fun ensureViewModelIsInitialized() {
        if (!this::viewModel.isInitialized) {
            throw RuntimeException("ViewModel was not initialized for: ${this::class.java.name}")
        }
    }
}
