/*
 * Shows a Material Snackbar whose visible content is a custom snackbar_dialog view. The
 * string-resource overload resolves its text and delegates to the String overload. That overload
 * builds the snackbar, fills in the message and any icons, and inserts the custom view into the
 * snackbar's own layout.
 */
package com.galvemex.mobileapps.userinterface.uicomponents

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.galvemex.mobileapps.userinterface.R

object CasablancaSnackbar {
    fun show(context: Context? = null, layoutInflater: LayoutInflater, view: View, @StringRes text: Int, @DrawableRes iconStart: Int? = null, @DrawableRes iconEnd: Int? = null, @BaseTransientBottomBar.Duration duration: Int) {
        val stringText = view.resources.getString(text)
        show(context, layoutInflater, view, stringText, iconStart, iconEnd, duration)
    }

    fun show(context: Context? = null, layoutInflater: LayoutInflater, view: View, text: String, @DrawableRes iconStart: Int? = null, @DrawableRes iconEnd: Int? = null, @BaseTransientBottomBar.Duration duration: Int) {
        // When a context is given, the Context-taking make overload is used; otherwise make is
        // called with the view alone.
        val snackbar = context?.let {
            Snackbar.make(it, view, "", duration)
        } ?: Snackbar.make(view, "", duration)

        val customView = layoutInflater.inflate(R.layout.snackbar_dialog, null)
        // Each lookup uses ?. so that a layout missing the id is skipped rather than failing.
        customView.findViewById<TextView>(R.id.snackbar_message)?.apply {
            setText(text)
        }

        // Each icon is set and made visible only when its resource id is non-null; for example,
        // iconStart given with iconEnd null shows only the start image.
        iconStart?.let {
            customView.findViewById<ImageView>(R.id.snackbar_image_start)?.apply {
                setImageResource(it)
                visibility = View.VISIBLE
            }
        }

        iconEnd?.let {
            customView.findViewById<ImageView>(R.id.snackbar_after_text_icon)?.apply {
                setImageResource(it)
                visibility = View.VISIBLE
            }
        }

        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val padding = snackbar.view.resources.getDimensionPixelSize(R.dimen.all_small_margin)
        // Clearing the background and padding all four sides by all_small_margin lets the custom
        // view's own styling show.
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
        snackbarLayout.setPadding(padding, padding, padding, padding)
        // Index 0 places the custom view ahead of the snackbar layout's existing children.
        snackbarLayout.addView(customView, 0)

        snackbar.show()
    }
}
