/*
 * Defines the order of device update steps and which states count as finished.
 */
@file:JvmName("DeviceUpdateStateKt")

package com.galvemex.firmwareupdate.extensions

import com.galvemex.mobilecore.DeviceUpdateState

fun DeviceUpdateState.isCompletedState(): Boolean {
    // Undefined is treated as completed, together with Complete.
    return listOf(
        DeviceUpdateState.Undefined,
        DeviceUpdateState.Complete).contains(this)
}

fun DeviceUpdateState.getNextState(): DeviceUpdateState?
    {
        // Steps run Initialize, WriteConnectivityApp, SetBootSelectionToConnectivityApp,
        // WriteMainApp, SetBootSelectionToMainApp, WriteHighLevelFiles, Cleanup, Complete. Both
        // completed states restart at Initialize, and any unlisted state returns null.
        return when (this){
            DeviceUpdateState.Undefined -> DeviceUpdateState.Initialize
            DeviceUpdateState.Complete -> DeviceUpdateState.Initialize
            DeviceUpdateState.Initialize -> DeviceUpdateState.WriteConnectivityApp
            DeviceUpdateState.WriteConnectivityApp -> DeviceUpdateState.SetBootSelectionToConnectivityApp
            DeviceUpdateState.SetBootSelectionToConnectivityApp -> DeviceUpdateState.WriteMainApp
            DeviceUpdateState.WriteMainApp -> DeviceUpdateState.SetBootSelectionToMainApp
            DeviceUpdateState.SetBootSelectionToMainApp -> DeviceUpdateState.WriteHighLevelFiles
            DeviceUpdateState.WriteHighLevelFiles -> DeviceUpdateState.Cleanup
            DeviceUpdateState.Cleanup -> DeviceUpdateState.Complete
            else -> null
        }
    }
