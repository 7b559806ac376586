package com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy

import android.view.View

import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingFragmentBase

/**
 * This will manage the data collection screen
 */
class DataCollectionViewModel : ViewModelBase() {

    /**
     * Used to keep track if the views have been initialized
     */
    private var areViewsInitialized = false

    /**
     * The dialog fragment we are using this view model for
     */
    private var dialogFragment: DialogFragmentBase<DataCollectionViewModel>? = null

    /**
     * The data collection fragment we are using this view model for
     */
    private var dataCollectionFragment: OnboardingFragmentBase<DataCollectionViewModel>? = null

    /** @inheritdoc */
    override fun start() {
        super.start()
        // Either initializeViews overload satisfies this check, and start() throws if neither was
        // called.
        this.ensureViewsAreInitialized()
    }

    /**
     * Stores the dialog fragment and marks the views as initialized; must be called before starting
     */
    fun initializeViews(dialogFragment: DialogFragmentBase<DataCollectionViewModel>) {
        // This host is kept only for closing; calling it after the other overload leaves both
        // hosts set.
        this.dialogFragment = dialogFragment
        this.areViewsInitialized = true
    }

    /**
     * Stores the onboarding fragment and marks the views as initialized; must be called before starting
     */
    fun initializeViews(onboardingFragment: OnboardingFragmentBase<DataCollectionViewModel>) {
        // This host is used only to finish its activity on close; the fragment reference is kept
        // until this view model is discarded.
        this.dataCollectionFragment = onboardingFragment
        this.areViewsInitialized = true
    }

    /**
     * Verifies that the views have been initialized
     */
    private fun ensureViewsAreInitialized() {
        if (!this.areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    /**
     * Handles a close button click
     */
    @Suppress("UNUSED_PARAMETER")
    fun onCloseButtonClicked(view: View) {
        // Both calls are null-safe, so close acts only on the hosts that were set, and acts on
        // both if both overloads were called.
        this.dialogFragment?.dismiss()
        this.dataCollectionFragment?.activity?.finish()
    }
}
