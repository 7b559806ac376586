package com.galvemex.mobileapps.communicationchanneldispatcher

/**
 * The channel a device was reached through; the mobile core's Bluetooth channel is the only one.
 */
enum class CommunicationChannelType {
    MOBILE_CORE
}
