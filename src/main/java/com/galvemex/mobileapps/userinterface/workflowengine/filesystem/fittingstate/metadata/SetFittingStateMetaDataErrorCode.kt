package com.galvemex.mobileapps.userinterface.workflowengine.filesystem.fittingstate.metadata

import com.galvemex.mobileapps.application.SharedClientDataErrorCode

/**
 * Represents the possible error codes the [FittingStateMetaDataService]'s [setFittingStateMetaData] function can return in the callback.
 */
enum class SetFittingStateMetaDataErrorCode {
    /**
     * Function succeeded.
     */
    NONE,
    /**
     * Not connected to a hearing aid, no reads possible.
     */
    NOT_CONNECTED,
    /**
     * Current hearing aid is not supported.
     */
    NOT_SUPPORTED,
    /**
     * No changes detected.
     */
    NO_CHANGES_DETECTED,

    /**
     * Missing mandatory data.
     */
    MISSING_DATA,
    /**
     * Unknown problem.
     */
    UNKNOWN;


    companion object {
        /**
         * Maps write errors one to one. NO_CHANGES_DETECTED and MISSING_DATA never come from here;
         * the repository reports them before any write.
         */
        fun from(error: SharedClientDataErrorCode): SetFittingStateMetaDataErrorCode {
            return when (error) {
                SharedClientDataErrorCode.NOT_CONNECTED -> NOT_CONNECTED
                SharedClientDataErrorCode.NOT_SUPPORTED -> NOT_SUPPORTED
                SharedClientDataErrorCode.NONE -> NONE
                SharedClientDataErrorCode.UNKNOWN -> UNKNOWN
            }
        }
    }
}
