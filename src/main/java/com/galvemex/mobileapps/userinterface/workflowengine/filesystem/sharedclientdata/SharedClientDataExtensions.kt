/*
 * Compares two SharedClientData values on their five otc fitting fields only, returning true when
 * all five match; any other fields are ignored.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.filesystem.sharedclientdata

import com.galvemex.mobileapps.application.SharedClientData

internal fun SharedClientData.isEqual(other: SharedClientData): Boolean {
    return this.otcFittingType == other.otcFittingType &&
            this.otcInitialFittingDate == other.otcInitialFittingDate &&
            this.otcLastFittingDate == other.otcLastFittingDate &&
            this.otcProFittingState == other.otcProFittingState &&
            this.otcSelfFitting == other.otcSelfFitting
}
