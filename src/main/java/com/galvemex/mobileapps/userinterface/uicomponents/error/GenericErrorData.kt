/*
 * Describes an error screen by resource ids for icon, title, description and button label, plus
 * optional format arguments, and is Parcelable so it can travel in fragment argument bundles.
 */
package com.galvemex.mobileapps.userinterface.uicomponents.error

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvemex.mobileapps.userinterface.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericErrorData(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @StringRes val buttonTextResId: Int,
    val formattingParameters: List<String> = emptyList()
) : Parcelable {
    companion object {
        /**
         * Fallback for when no usable error data reaches the fragment; it has no format arguments.
         */
        val DEFAULT = GenericErrorData(
            R.drawable.ic_danger,
            R.string.generic_error_title,
            R.string.generic_error_description,
            R.string.all_retry
        )
    }
}
