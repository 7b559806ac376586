/*
 * Implements the data source with fixed placeholder account details.
 */
package com.galvemex.mobileapps.userinterface.settings.accountmanagement.di

import com.galvemex.mobileapps.userinterface.settings.accountmanagement.model.AccountInformation

class AccountInformationMockDataSource : AccountInformationDataSource {
    override val accountInformation: AccountInformation
        get() = AccountInformation("john.doe@mail.example", "John", "Doe")
}
