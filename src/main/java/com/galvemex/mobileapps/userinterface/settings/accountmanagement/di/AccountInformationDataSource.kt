/*
 * Abstracts where the account details shown in account management come from, so an implementation
 * can be swapped in.
 */
package com.galvemex.mobileapps.userinterface.settings.accountmanagement.di

import com.galvemex.mobileapps.userinterface.settings.accountmanagement.model.AccountInformation

interface AccountInformationDataSource {
    val accountInformation: AccountInformation
}
