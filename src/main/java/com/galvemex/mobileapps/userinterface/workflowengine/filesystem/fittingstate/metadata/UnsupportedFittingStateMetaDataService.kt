/*
 * Answers each metadata service query with a fixed constant and does no reading or writing.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.filesystem.fittingstate.metadata

/**
 * Used when no implementation exists for [FittingStateMetaDataService]. This causes:
 *  - Returning [SetFittingStateMetaDataErrorCode.NOT_SUPPORTED] for [FittingStateMetaDataService.setFittingStateMetaData].
 *  - [FittingStateMetaDataService.getSelfFittingEnabledState] returning [SelfFittingEnabledState.ENABLED].
 *  - [FittingStateMetaDataService.getFittingType] returning [FittingType.SELF]
 */
class UnsupportedFittingStateMetaDataService: FittingStateMetaDataService{
    /**
     * Each callback runs synchronously on the caller's thread before the method returns, so
     * callers get the answer at once rather than later.
     */
    override fun setFittingStateMetaData(callback: ((errorCode: SetFittingStateMetaDataErrorCode) -> Unit)) {
        callback(SetFittingStateMetaDataErrorCode.NOT_SUPPORTED)
    }

    override fun getSelfFittingEnabledState(callback: ((selfFittingEnabledState: SelfFittingEnabledState) -> Unit)) {
        callback(SelfFittingEnabledState.ENABLED)
    }

    override fun getFittingType(callback: ((fittingType: FittingType) -> Unit)) {
        callback(FittingType.SELF)
    }

}
