/*
 * Turns a failed authentication's exception into the content for the generic error screen. It
 * picks texts by exception type and always uses the same danger icon and retry button label.
 */
package com.galvemex.mobileapps.userinterface.settings.accountmanagement

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.exception.NoNetworkException
import com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorData

fun getErrorDataFromExceptionType(exception: Exception): GenericErrorData {
    // An is-check also matches subclasses of NoNetworkException. Any other exception falls through
    // to the generic error texts.
    return if (exception is NoNetworkException) {
        GenericErrorData(
                iconResId = R.drawable.ic_danger,
                titleResId = R.string.authentication_no_network_title,
                descriptionResId = R.string.authentication_no_network_description,
                buttonTextResId = R.string.all_retry)
    } else {
        GenericErrorData(
                iconResId = R.drawable.ic_danger,
                titleResId = R.string.generic_error_title,
                descriptionResId = R.string.generic_error_description,
                buttonTextResId = R.string.all_retry)
    }
}
