package com.galvemex.mobileapps.userinterface.workflowengine.filesystem.fittingstate.metadata

/**
 * Provides capability to determine the type of fitting to be performed and subsequently set metadata upon writing exported data to the file system.
 */
interface FittingStateMetaDataService {

    /**
     * Informs on the current fitting type. Determines whether the only available options are self-fitting workflows or both self-fitting and pro-fitting workflows.
     *
     * Determining the fitting type
     * | SelfFittingEnabledState | FittingType | Available Options |
     * | ----------------------- | ----------- | ------------ |
     * | ENABLED                 | SELF        | Self-fitting workflows only |
     * | DISABLED                | PRO         | Pro-fitting workflow only |
     * | UNKNOWN                 | SELF        | Self-fitting workflows only |
     * | ENABLED                 | PRO         | Pro-fitting workflow, self-fitting workflows |
     * | DISABLED                | SELF        | Self-fitting workflows only |
     * | UNKNOWN                 | PRO         | Self-fitting workflows only (assumed) |
     */
    fun getFittingType(callback: (FittingType) -> Unit)

    /**
     * Provides information on the current state of whether self-fitting is delivered to the hearing aid or disabled.
     *
     * Impact on the available self-fitting workflow:
     * |SelfFittingEnabledState|Workflow|
     * |-----------------------|--------|
     * |ENABLED                |Audiogram entry and SoundLearn|
     * |DISABLED               |Audiogram entry|
     * |UNKNOWN                |Hearing aids won't receive any settings from the app|
     */
    fun getSelfFittingEnabledState(callback: (SelfFittingEnabledState) -> Unit)

    /**
     * Initiates the writing of metadata to the filesystem.
     * If the write is not possible due to connection loss, the current connect device is not supported and in case of any other error,
     * the callback returns with an error.
     */
    fun setFittingStateMetaData(callback: (SetFittingStateMetaDataErrorCode) -> Unit)
}
