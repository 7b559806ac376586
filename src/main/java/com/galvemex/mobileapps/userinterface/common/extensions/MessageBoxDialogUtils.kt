/*
 * Builds a yes/no message box asking whether to exit, sets what its buttons do, and shows it at
 * once in the activity's fragment manager under the tag "ExitDialog".
 */
package com.galvemex.mobileapps.userinterface.common.extensions

import androidx.appcompat.app.AppCompatActivity
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxDialogFragment
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxDialogFragment.MessageBoxButton

fun showExitDialog(currentActivity: AppCompatActivity): MessageBoxDialogFragment {
    val exitDialogTitle = currentActivity.getString(R.string.exit_dialog_title)
    val exitDialogMessage = currentActivity.getString(R.string.exit_dialog_message)
    val yesButtonText = currentActivity.getString(R.string.all_yes)
    val noButtonText = currentActivity.getString(R.string.all_no)

    return MessageBoxDialogFragment.newInstance(
        exitDialogMessage,
        exitDialogTitle,
        yesButtonText,
        noButtonText
    ).apply {
        // The first button finishes the whole activity. The second only dismisses the dialog. Any
        // other button is ignored.
        setDialogObserver {
            when (it) {
                MessageBoxButton.BUTTON_ONE -> currentActivity.finish()
                MessageBoxButton.BUTTON_TWO -> dismiss()
                else -> {
                }
            }
        }
        // The dialog is shown inside apply, so the fragment handed back is already on display.
        show(currentActivity.supportFragmentManager, "ExitDialog")
    }
}
