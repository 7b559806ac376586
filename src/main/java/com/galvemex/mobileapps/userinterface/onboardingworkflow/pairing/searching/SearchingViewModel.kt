package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.searching

import android.content.Context
import android.view.View

import androidx.databinding.Bindable

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.PairingWorkflowManager

/**
 * The view model for the device pairing flow
 */
class SearchingViewModel(private val pairingWorkflowManager: PairingWorkflowManager,
        context: Context) : ViewModelBase() {
    /**
     * The text for the device instruction text view
     */
    @get:Bindable
    val locatingDeviceText: String

    /**
      * Used to keep track if the views have been initialized
      */
    private var areViewsInitialized = false

    /** @inheritdoc */
    override fun start() {
        super.start();
        // This makes start() fail fast unless initializeViews ran first, so a host that skips that
        // call is caught at start rather than later.
        this.ensureViewsAreInitialized();
    }

    /** @inheritdoc */
    override fun backPressed() {
        this.pairingWorkflowManager.onPreviousButtonClick();
    }

    /**
     * Handles the retry button click
     */
    @Suppress("UNUSED_PARAMETER")
    fun onRetryButtonClicked(view: View) {
        // Retry goes through the same path as back, so the pairing workflow returns to its
        // previous step instead of searching again in place.
        backPressed();
    }

    /**
     * Marks the views as initialized; must be called before starting
     */
    fun initializeViews() {
        this.areViewsInitialized = true;
    }

    init {
        // The text is resolved once at construction from the given context, so it stays fixed for
        // the life of this view model.
        this.locatingDeviceText = context.getString(R.string.pairingsearching_description)
    }

    /**
     * Verifies that the views have been initialized
     */
    private fun ensureViewsAreInitialized() {
        if (!this.areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started");
        }
    }
}
