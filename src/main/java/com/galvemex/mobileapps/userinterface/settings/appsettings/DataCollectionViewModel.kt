/*
 * Shows and changes the user's data-collection opt-out setting, which is stored in UserConsent.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings

import android.widget.CompoundButton
import androidx.databinding.Bindable
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

class DataCollectionViewModel(
        private val userConsent: UserConsent)
    : ViewModelBase() {

    @get:Bindable
    var isOptOutDisabled = false
        private set

    override fun start() {
        super.start()
        // The bound value is the inverse of the stored flag. The explicit notify pushes the value,
        // read on each start, into the layout.
        isOptOutDisabled = !userConsent.isOptOutEnabled
        notifyPropertyChanged(BR.optOutDisabled)
    }

    fun onOptOutEnabledCheckedChanged(button: CompoundButton, checked: Boolean) {
        // isPressed is true only during a user touch, so checked-state changes made by the binding
        // itself do not write the consent back.
        if (button.isPressed) {
            // The switch is inverted: checking it turns opt-out off, and unchecking it turns
            // opt-out on.
            userConsent.isOptOutEnabled = !checked
        }
    }
}
