package com.galvemex.mobileapps.applicationstaterepository

import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.communicationchanneldispatcher.CommunicationChannelType
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.devicerepository.PairedDeviceRepository
import com.galvemex.mobilecore.DeviceDescriptor
import com.galvemex.mobileapps.platformabstraction.KeyValueStore

/**
 * The device last connected on each side, kept across restarts: its pairing handle, and its
 * descriptor as the device library knows it.
 */
class ConnectedDeviceInfo(private val keyValueStore: KeyValueStore) {
    private val pairedDeviceRepository = PairedDeviceRepository()

    fun setLastConnectedDeviceHandle(side: Side, communicationChannelType: CommunicationChannelType, handle: String) {
        keyValueStore.storeString(key(side, communicationChannelType), handle)
    }

    fun getLastConnectedDeviceHandle(side: Side, communicationChannelType: CommunicationChannelType): String? =
        key(side, communicationChannelType).takeIf { keyValueStore.hasKey(it) }?.let { keyValueStore.retrieveString(it, "") }

    /** Null while no device was connected on the side, or it is paired no more. */
    fun getDeviceDescriptor(side: Side, communicationChannelType: CommunicationChannelType): DeviceDescriptor? =
        getLastConnectedDeviceHandle(side, communicationChannelType)?.let { pairedDeviceRepository.get(it.encodeToByteArray())?.device?.descriptor }

    private fun key(side: Side, communicationChannelType: CommunicationChannelType) = "LastConnectedDevice.$communicationChannelType.$side"
}
