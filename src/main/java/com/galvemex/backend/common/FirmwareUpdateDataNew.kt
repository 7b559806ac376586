/*
 * Carries three blob lists, an integer boot selection command variant and four separate boot
 * selection parameter sets as one immutable data class value, with no defaults, so every field
 * must be supplied.
 */
package com.galvemex.backend.common

data class FirmwareUpdateDataNew(
    val connectivityApp: List<CommonBlob>,
    val mainApp: List<CommonBlob>,
    val highLevelFiles: List<CommonBlob>,

    val bootSelectionCommandVariant: Int,

    val bootSelectionParametersOldMainAppConnectivityLevel: BootSelectionParameters,
    val bootSelectionParametersConnectivityApp: BootSelectionParameters,
    val bootSelectionParametersFinalMainAppConnectivityLevel: BootSelectionParameters,
    val bootSelectionParametersFinalMainAppFullyBooted: BootSelectionParameters,
)
