package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.pairing

import com.galvemex.mobileapps.hdpairingservices.PairingErrorCode

/**
 * The pairing progress of one device; only a failure carries an error code other than NONE.
 */
sealed class DevicePairingState(val errorCode: PairingErrorCode) {
    object Pairing : DevicePairingState(PairingErrorCode.NONE)
    object PairedSuccessfully : DevicePairingState(PairingErrorCode.NONE)
    class PairingFailed(errorCode: PairingErrorCode) : DevicePairingState(errorCode) {
        override fun toString() = "PairingFailed($errorCode)"
    }
}
