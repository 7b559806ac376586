/*
 * Bindable state for the message box layout, filled in by MessageBoxDialogFragment. Assigning
 * buttonTwoText or imageDrawableResId also recomputes the matching visibility field, and start
 * throws unless initializeViews ran first.
 */
package com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox

import android.view.View
import androidx.databinding.Bindable
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

class MessageBoxViewModel : ViewModelBase() {

    public var dialogObserver: MessageBoxDialogFragment.MessageBoxDialogObserver? = null

    @get:Bindable
    public var message: String? = null

    @get:Bindable
    public var title: String? = null

    @get:Bindable
    public var buttonOneText: String? = null

    @get:Bindable
    public var buttonTwoText: String? = null
        set(value) {
            field = value
            // Uses isNullOrEmpty, not isBlank: null or "" gives GONE, while " " keeps the button
            // VISIBLE.
            buttonTwoVisibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    @get:Bindable
    public var buttonTwoVisibility: Int = View.VISIBLE

    @get:Bindable
    public var imageDrawableResId: Int? = null
        set(value) {
            field = value
            // null gives GONE; any resource id, including 0, gives VISIBLE.
            imageDrawableVisibility = if (value == null) View.GONE else View.VISIBLE
        }

    @get:Bindable
    public var imageDrawableVisibility: Int = View.VISIBLE

    private var areViewsInitialized = false
    private var dialogFragment: DialogFragmentBase<MessageBoxViewModel>? = null

    override fun start() {
        super.start()
        ensureViewsAreInitialized()
    }

    fun initializeViews(dialogFragment: DialogFragmentBase<MessageBoxViewModel>) {
        this.dialogFragment = dialogFragment
        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }
}
