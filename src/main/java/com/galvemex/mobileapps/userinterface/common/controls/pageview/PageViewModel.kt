package com.galvemex.mobileapps.userinterface.common.controls.pageview

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

/** Binding adapters of the paged screens and dialogs that show an image. */
object PageViewModel {

    /** Shows the drawable; 0 (no image) clears the view. */
    @JvmStatic
    @BindingAdapter("imageViewResource")
    fun setImageViewResource(imageView: ImageView, @DrawableRes resource: Int) {
        imageView.setImageResource(resource)
    }
}
