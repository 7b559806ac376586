package com.galvemex.mobileapps.userinterface.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModel

/**
 * DialogFragment for notification dialogs.
 */
abstract class NotificationDialogFragment<TViewModel : ViewModel> : DialogFragmentBase<TViewModel>() {

    /**
     * Delegate executed for verifying if the dialog can be
     * displayed. Can be used to validate against certain conditions,
     * e.g. in order to prevent multiple simultaneous displays of the
     * same dialog.
     */
    protected var canExecutePredicate: () -> Boolean = { true }
    
    override fun getIsWidthMatchParent() = false

    override fun show(manager: FragmentManager, tag: String?) {
        if (canShowDialog(manager)) {
            super.show(manager, tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Taps outside the dialog do not dismiss it.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Sizing runs after super.onStart, once the dialog window is shown. For a 1080x2340 screen
        // the window is 918x1287 (85% x 55%).
        setDialogDimensions()
        // A transparent window background leaves only the layout's own background visible.
        removeDialogBackground()
    }

    /**
     * Use notifier for verifying if the dialog can be displayed.
     * Can be used to validate against certain conditions, e.g. in
     * order to prevent multiple simultaneous displays of the same
     * dialog.
     */
    fun setCanExecute(canExecute: () -> Boolean) {
        canExecutePredicate = canExecute
    }

    private fun setDialogDimensions() {
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.55).toInt()
        dialog?.window?.setLayout(width, height)
    }

    private fun removeDialogBackground() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun canShowDialog(fragmentManager: FragmentManager): Boolean {
        // Duplicates are detected only when show() was called with the class's simple name as its
        // tag. Any other tag is never found here.
        val fragment = fragmentManager.findFragmentByTag(this::class.java.simpleName)
        val canExecute = canExecutePredicate()
        // Both conditions must hold. The predicate runs on every show() call, even when a
        // duplicate already exists.
        return fragment == null && canExecute
    }
}
