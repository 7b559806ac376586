/*
 * Holds the e-mail address and name of the signed-in account as immutable values.
 */
package com.galvemex.mobileapps.userinterface.settings.accountmanagement.model

data class AccountInformation(
        val email: String,
        val firstName: String,
        val lastName: String)
