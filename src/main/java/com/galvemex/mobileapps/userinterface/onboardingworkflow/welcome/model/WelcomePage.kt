/*
 * Lists the welcome slides in display order. Each slide has a title and description string
 * resource plus an optional drawable that defaults to null, and none of the three entries sets
 * one.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvemex.mobileapps.userinterface.R

enum class WelcomePage(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @DrawableRes val imageResId: Int? = null
) {
    /**
     * Declaration order is the slide order, because the view model takes its pages from values().
     */
    EASIER_COMMUNICATION(
        R.string.welcome_easier_communication_title,
        R.string.welcome_easier_communication_description
    ),
    SOUND_PROFILE(
        R.string.welcome_sound_profile_title,
        R.string.welcome_sound_profile_description
    ),
    SECURITY_COMFORT(
        R.string.welcome_security_comfort_title,
        R.string.welcome_security_comfort_description
    )
}
