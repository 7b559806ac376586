/*
 * Provides navigation directions from the hearing aids screen to the earbuds controls and serial
 * numbers destinations. Each direction carries only an action id and no arguments.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvemex.mobileapps.userinterface.R

class HearingAidsFragmentDirections private constructor() {
    companion object {
        fun toEarbudsControls(): NavDirections {
            return ActionOnlyNavDirections(R.id.to_earbuds_controls)
        }

        fun toEarbudsSerialNumbers() : NavDirections {
            return ActionOnlyNavDirections(R.id.to_earbuds_serial_numbers)
        }
    }
}
