/*
 * Shows a two-button message box saying a Bluetooth permission is missing, and offers to open the
 * app's settings page. All texts are read from the given Context. The observer opens the system
 * application-details screen for the activity's package when the first button is pressed, and
 * ignores any other button. The dialog is shown only when an activity is given and that activity
 * is started.
 */
package com.galvemex.mobileapps.userinterface.common.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxDialogFragment
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxDialogFragment.MessageBoxButton
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxDialogFragment.MessageBoxDialogObserver
import com.galvemex.mobileapps.userinterface.common.utility.isStarted

class MissingBluetoothPermissionDialog {
    /**
     * Reassigned on each call, so it holds only the observer built for the latest dialog.
     */
    private lateinit var missingPermissionsDialogObserver: MessageBoxDialogObserver

    fun showMissingBluetoothPermissionDialog(context: Context, activity: FragmentActivity?) {
        val title = context.getString(R.string.missing_bluetooth_permission_title)
        val description = context.getString(R.string.missing_bluetooth_permission_description)
        val openAppSettings = context.getString(R.string.missing_bluetooth_permission_open_app_settings)
        val cancel = context.getString(R.string.all_cancel)

        val dialog = MessageBoxDialogFragment.newInstance(description, title, openAppSettings, cancel, 0)
        missingPermissionsDialogObserver = MessageBoxDialogObserver { clickedButton ->
            when (clickedButton) {
                MessageBoxButton.BUTTON_ONE -> {
                    val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // With no activity there is no package name for the settings URI, so nothing
                    // is started.
                    activity?.let {
                        val uri = Uri.fromParts("package", it.packageName, null)
                        intent.data = uri
                        // The settings screen opens in a new task, stays out of the recents list
                        // and is not kept in history once the user leaves it.
                        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                        it.startActivity(intent)
                    }
                }
                else -> {
                }
            }
        }

        dialog.setDialogObserver(missingPermissionsDialogObserver)

        if (activity != null) {
            val fragmentManager = activity.supportFragmentManager
            // If isStarted() is false, the call does nothing and the dialog is dropped without
            // being shown.
            if (activity.isStarted()) {
                dialog.show(fragmentManager, "MessageBoxDialogFragment")
            }
        }
    }
}
