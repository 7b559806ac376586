/*
 * Describes each look of the primary button area on My account as a fixed set of string resources
 * and View visibility constants, one singleton object per state. INVISIBLE hides a view but keeps
 * its layout space, while GONE also removes the space.
 */
package com.galvemex.mobileapps.userinterface.settings.myaccount

import android.view.View
import androidx.annotation.StringRes
import com.galvemex.mobileapps.userinterface.R

sealed class PrimaryButtonAreaState(
    @StringRes val buttonText: Int,
    @StringRes val descriptionText: Int,
    val iconVisibility: Int,
    val titleVisibility: Int,
    val loadingVisibility: Int,
    val buttonVisibility: Int,
    val descriptionVisibility: Int,
    val backgroundVisibility: Int
) {
    /**
     * Shows only the login button on its background; the other parts hide but keep their space.
     */
    object NotLoggedIn : PrimaryButtonAreaState(
            buttonText = R.string.authentication_login,
            descriptionText = R.string.all_empty,
            iconVisibility = View.INVISIBLE,
            titleVisibility = View.INVISIBLE,
            loadingVisibility = View.GONE,
            buttonVisibility = View.VISIBLE,
            descriptionVisibility = View.INVISIBLE,
            backgroundVisibility = View.VISIBLE
    )
    /**
     * While loading, the spinner shows beside icon and title, and the button is hidden but keeps
     * its place, so the layout does not shift.
     */
    object Loading : PrimaryButtonAreaState(
            buttonText = R.string.all_empty,
            descriptionText = R.string.all_empty,
            iconVisibility = View.VISIBLE,
            titleVisibility = View.VISIBLE,
            loadingVisibility = View.VISIBLE,
            buttonVisibility = View.INVISIBLE,
            descriptionVisibility = View.INVISIBLE,
            backgroundVisibility = View.VISIBLE
    )
    /**
     * Every part, background included, is GONE, so the area takes no space at all.
     */
    object NotSetUp : PrimaryButtonAreaState(
            buttonText = R.string.all_empty,
            descriptionText = R.string.all_empty,
            iconVisibility = View.GONE,
            titleVisibility = View.GONE,
            loadingVisibility = View.GONE,
            buttonVisibility = View.GONE,
            descriptionVisibility = View.GONE,
            backgroundVisibility = View.GONE
    )
    object SetUp : PrimaryButtonAreaState(
            buttonText = R.string.setup_sound_profile_button_set,
            descriptionText = R.string.sound_profile_description_set,
            iconVisibility = View.VISIBLE,
            titleVisibility = View.VISIBLE,
            loadingVisibility = View.GONE,
            buttonVisibility = View.VISIBLE,
            descriptionVisibility = View.VISIBLE,
            backgroundVisibility = View.VISIBLE
    )
}
