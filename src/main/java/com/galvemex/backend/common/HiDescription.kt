/*
 * Describes one hearing instrument: its serial number, binaural group, name, type, firmware and
 * schema, plus an optional correlation id. Side, system type, fitting type, distributor and
 * private label default to Left, Monaural, Unknown, None and No.
 */
package com.galvemex.backend.common

data class HiDescription(
    val schemaId: String,
    val dispatcher: Dispatcher,
    val correlationId: String? = null,
    val serialNumber: String,
    val binauralGroupId: Int,
    val deviceName: String,
    val side: HearingInstrumentSide = HearingInstrumentSide.Left,
    val hearingSystemType: HearingSystemType = HearingSystemType.Monaural,
    val deviceFittingType: DeviceFittingType = DeviceFittingType.Unknown,
    val hiType: String,
    val firmwareVersion: String,
    val hiDistributor: HiDistributor = HiDistributor.None,
    val hiPrivateLabel: HiPrivateLabel = HiPrivateLabel.No
)
