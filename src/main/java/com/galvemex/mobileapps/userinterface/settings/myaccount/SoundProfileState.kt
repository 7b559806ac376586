package com.galvemex.mobileapps.userinterface.settings.myaccount

/**
 * Whether the user's sound profile is set up, as the My account page shows it.
 */
enum class SoundProfileState {
    SET_UP,
    NOT_SET_UP,
    LOADING
}
