/*
 * Backs the data-collection screen. It exposes the UserConsent object for binding, sends back
 * clicks to the current activity, and writes the switch state into the consent.
 */
package com.galvemex.mobileapps.userinterface.settings.myaccount.licenses

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.Bindable
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager

class ProfileDataCollectionViewModel constructor(
    private val activityManager: ActivityManager,
    @Bindable val userConsent: UserConsent
) : ViewModelBase() {

    fun goBack(view: View) {
        activityManager.currentActivity.onBackPressed()
    }

    /**
     * The signature matches CompoundButton.OnCheckedChangeListener, so data binding can use it as
     * a listener method reference.
     */
    fun onOptInChanged(button: CompoundButton, checked: Boolean) {
        userConsent.isOptOutEnabled = checked
    }
}
