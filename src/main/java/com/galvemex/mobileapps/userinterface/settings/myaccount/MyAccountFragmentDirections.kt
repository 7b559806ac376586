/*
 * Supplies the navigation actions from the My account screen: error and account information carry
 * no arguments, while the licences action packs its page state into a bundle.
 */
package com.galvemex.mobileapps.userinterface.settings.myaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.LicenseFragment
import java.io.Serializable

class MyAccountFragmentDirections private constructor() {
  companion object {
    fun toError(): NavDirections = ActionOnlyNavDirections(R.id.to_error)

    fun toAccountInformation(): NavDirections = ActionOnlyNavDirections(R.id.to_account_information)

    /**
     * Defaults to the LICENCES page when no state is passed.
     */
    fun toLicences(licensePageState: LicenseFragment.PageState = LicenseFragment.PageState.LICENCES):
        NavDirections = ToLicences(licensePageState)
  }

  private data class ToLicences(
    val licensePageState: LicenseFragment.PageState = LicenseFragment.PageState.LICENCES) :
      NavDirections {
    override val actionId: Int = R.id.to_licences

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The page state goes in under "license_page_state" as Parcelable if its type is,
        // otherwise as Serializable; a Kotlin enum is Serializable, and a type that is neither
        // leaves the bundle empty.
        if (Parcelable::class.java.isAssignableFrom(LicenseFragment.PageState::class.java)) {
          result.putParcelable("license_page_state", this.licensePageState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LicenseFragment.PageState::class.java))
            {
          result.putSerializable("license_page_state", this.licensePageState as Serializable)
        }
        return result
      }
  }
}
