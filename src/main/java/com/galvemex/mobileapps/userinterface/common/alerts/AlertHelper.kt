/*
 * Builds and shows a modal dialog on the activity that ActivityManager reports as current, filling
 * the alert_fragment layout with a title, message, one or two buttons, an optional icon and an
 * optional close icon. showDialog does all the work and returns the dialog already shown, so
 * callers can keep it to dismiss it later. showAlertDialog only forwards to it, with an alert icon
 * by default and the close icon hidden.
 */
package com.galvemex.mobileapps.userinterface.common.alerts

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager

class AlertHelper {

    companion object {

        fun showDialog(
            activityManager: ActivityManager,
            title: String,
            message: String,
            button1Text: String,
            button2Text: String?,
            button1Callback: (() -> Unit)?,
            button2Callback: (() -> Unit)?,
            @DrawableRes
            iconRes: Int? = null,
            isCloseButtonVisible: Boolean = true
        ): Dialog {
            val dialog = Dialog(activityManager.currentActivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so back presses and touches outside do not close it; only the two
            // buttons and the close icon dismiss it.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.alert_fragment)

            val window = dialog.window
            // A transparent window background leaves only what the layout itself draws, without
            // the default dialog frame behind it.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val titleTextView = dialog.findViewById<View>(R.id.alert_title) as TextView
            titleTextView.text = title
            // A blank title, such as "" or "  ", removes the title view from the layout instead of
            // leaving an empty row.
            titleTextView.visibility = if (title.isBlank()) View.GONE else View.VISIBLE

            //set the body info
            (dialog.findViewById<View>(R.id.alert_message) as TextView).text = message

            //set the buttons
            val button1 = dialog.findViewById<View>(R.id.alert_button1) as Button
            button1.text = button1Text
            // The callback runs before dismiss, so it still sees the dialog showing; a null
            // callback just closes the dialog.
            button1.setOnClickListener {
                button1Callback?.invoke()
                dialog.dismiss()
            }

            val button2 = dialog.findViewById<View>(R.id.alert_button2) as Button
            button2.text = button2Text ?: ""
            button2.setOnClickListener {
                button2Callback?.invoke()
                dialog.dismiss()
            }
            // Hidden when the text is null or blank, so passing null for button2Text gives a
            // one-button dialog even though its listener is still attached.
            button2.visibility = if(button2Text == null || button2Text.isBlank()) View.GONE else View.VISIBLE

            // Without an icon resource the icon view keeps whatever visibility the layout gives
            // it.
            if(iconRes != null) {
                val iconImageView = dialog.findViewById<ImageView>(R.id.alert_fragment_icon)
                iconImageView.visibility = View.VISIBLE
                iconImageView.setImageResource(iconRes)
            }

            val closeButton = dialog.findViewById<ImageView>(R.id.alert_button_close_button)
            // Safe calls let this run even when the layout has no close button view.
            closeButton?.setOnClickListener {
                dialog.dismiss()
            }
            closeButton?.visibility = if(isCloseButtonVisible) View.VISIBLE else View.GONE

            dialog.show()
            return dialog
        }

        fun showAlertDialog(
            activityManager: ActivityManager,
            title: String,
            message: String,
            button1Text: String,
            button2Text: String?,
            button1Callback: (() -> Unit)?,
            button2Callback: (() -> Unit)?,
            @DrawableRes
            iconRes: Int? = R.drawable.ic_alert,
        ) : Dialog {
            // Always passes false for isCloseButtonVisible, so alerts built here never show the
            // close icon; an explicit null iconRes still leaves out the icon.
            return showDialog(
                activityManager, title, message, button1Text,button2Text, button1Callback, button2Callback, iconRes, false
            )
        }
    }
}
