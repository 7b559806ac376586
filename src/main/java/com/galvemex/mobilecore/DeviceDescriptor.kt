package com.galvemex.mobilecore

import com.galvemex.backend.common.HiDistributor
import com.galvemex.backend.common.HiPrivateLabel

/**
 * What a device tells about itself. The product id has the form "<device type>;<firmware version>".
 */
interface DeviceDescriptor {
    val serialNumber: String
    var productId: String
    val fittingSide: HDSide
    var updateState: DeviceUpdateState
    var binauralGroupId: String?
    val contraSerialNumber: String?
    val mainBrand: DeviceMainBrand
    val distributor: HiDistributor
    val privateLabel: HiPrivateLabel
}

/**
 * The descriptor as the engine reports a device when it is discovered, paired or connected.
 * Codes outside an enum's range map to its first constant.
 */
class DeviceDescriptorImpl(device: MCDiscoveredDevice) : DeviceDescriptor {
    override val serialNumber = device.serialNumber
    override var productId = device.productId
    override val fittingSide = HDSide.entries.getOrElse(device.side.toInt()) { HDSide.Left }
    override var updateState = DeviceUpdateState.fromValue(device.updateState.toInt())
    override var binauralGroupId = device.binauralGroupId
    override val contraSerialNumber = device.contraSerialNumber
    override val mainBrand = DeviceMainBrand.entries.getOrElse(device.mainBrand) { DeviceMainBrand.Undefined }
    override val distributor = HiDistributor.entries.getOrElse(device.distributor) { HiDistributor.None }
    override val privateLabel = HiPrivateLabel.entries.getOrElse(device.privateLabel) { HiPrivateLabel.No }

    override fun toString() = "$serialNumber ($fittingSide, $productId, $updateState)"
}

/**
 * The ordinal is the side byte the engine gets: Left is 0, Right is 1.
 */
enum class HDSide { Left, Right }

enum class DeviceMainBrand { Undefined, Phonak, Unitron, AdvancedBionics, Hansaton, Vista, Sennheiser, Unknown }

/**
 * The firmware update progress a device stores. The value is what the device keeps.
 */
enum class DeviceUpdateState(val value: Int) {
    Undefined(0),
    Initialize(1),
    WriteConnectivityApp(2),
    SetBootSelectionToConnectivityApp(3),
    WriteMainApp(4),
    SetBootSelectionToMainApp(5),
    WriteHighLevelFiles(6),
    Cleanup(7),
    Complete(8);

    companion object {
        fun fromValue(value: Int) = entries.firstOrNull { it.value == value } ?: Undefined
    }
}
