/*
 * Gives the account information screen its navigation targets; each factory wraps one action id in
 * an ActionOnlyNavDirections, which carries no arguments.
 */
package com.galvemex.mobileapps.userinterface.settings.accountmanagement

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvemex.mobileapps.userinterface.R

/**
 * The private constructor means callers use only the companion factories.
 */
class AccountInformationFragmentDirections private constructor() {
    companion object {
        fun toError(): NavDirections = ActionOnlyNavDirections(R.id.to_error)

        fun toLicense(): NavDirections = ActionOnlyNavDirections(R.id.to_license)

        fun toDataCollection(): NavDirections = ActionOnlyNavDirections(R.id.to_data_collection)
    }
}
