/*
 * Wraps the action to the controls settings screen as NavDirections; the view model's card click
 * handlers navigate with the same action id.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.galvemex.mobileapps.userinterface.R

class EarbudsControlsFragmentDirections private constructor() {
    companion object {
        fun toEarbudsControlsSettings(): NavDirections = ActionOnlyNavDirections(R.id.to_earbuds_controls_settings)
    }
}
