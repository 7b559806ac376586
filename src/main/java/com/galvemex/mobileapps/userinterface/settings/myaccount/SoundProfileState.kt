package com.galvemex.mobileapps.userinterface.settings.myaccount

/**
 * Private, so only code in this file can use it.
 */
private enum class SoundProfileState {
    SET_UP,
    NOT_SET_UP,
    LOADING
}
