package com.galvemex.mobileapps.userinterface.workflowengine.filesystem.fittingstate.metadata

import com.galvemex.mobileapps.application.OtcFittingType

enum class FittingType {
    PRO,
    SELF;

    companion object {
        /**
         * [OtcFittingType.PRO_FITTING] will be mapped as [FittingType.PRO]
         * Others are mapped as [FittingType.SELF]
         */
        fun getValue(other: OtcFittingType?): FittingType {
            // Null and every non-PRO value fall back to SELF.
            return if (other == OtcFittingType.PRO_FITTING) PRO else SELF
        }
    }
}
