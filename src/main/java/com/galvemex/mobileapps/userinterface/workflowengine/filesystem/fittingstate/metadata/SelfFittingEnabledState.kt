/*
 * Maps the application's self-fitting value to a local state, treating a missing value as UNKNOWN.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.filesystem.fittingstate.metadata

import com.galvemex.mobileapps.application.OtcSelfFitting

enum class SelfFittingEnabledState {
    ENABLED,
    DISABLED,
    UNKNOWN;

    companion object {
        fun getValue(other: OtcSelfFitting?): SelfFittingEnabledState {
            return when (other) {
                null -> UNKNOWN
                // DEFAULT counts as enabled, so only an explicit DISABLED turns self-fitting off.
                OtcSelfFitting.DEFAULT, OtcSelfFitting.ENABLED -> ENABLED
                OtcSelfFitting.DISABLED -> DISABLED
                OtcSelfFitting.UNKNOWN -> UNKNOWN
            }
        }
    }
}
