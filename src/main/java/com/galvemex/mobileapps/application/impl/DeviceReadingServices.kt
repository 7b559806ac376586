/*
 * Reads what each earbud reports over DeviceLink and passes it on as the app's own types. Every
 * request runs inside link.dispatch, reads one side with link.read or both with link.readEach,
 * decodes the raw bytes, and hands the result to its receiver through link.notify; a side without
 * a value comes out as null. The battery service keeps observers instead, builds what they are
 * told with state(), and logs a side's battery health each time that side connects. The metrics
 * service reads the link's own counters by a type name rather than an earbud object.
 */
package com.galvemex.mobileapps.application.impl

import com.galvemex.mobileapps.application.AasSignalLevelReceiver
import com.galvemex.mobileapps.application.AasSignalLevelService
import com.galvemex.mobileapps.application.BatteryLevel
import com.galvemex.mobileapps.application.BatteryState
import com.galvemex.mobileapps.application.BatteryStateOfCharge
import com.galvemex.mobileapps.application.BatteryStateService
import com.galvemex.mobileapps.application.BatteryStateServiceObserver
import com.galvemex.mobileapps.application.DataLogger
import com.galvemex.mobileapps.application.HIUsageReceiver
import com.galvemex.mobileapps.application.HIUsageService
import com.galvemex.mobileapps.application.MetricReceiver
import com.galvemex.mobileapps.application.MetricsService
import com.galvemex.mobileapps.application.OtcWearingTimeReceiver
import com.galvemex.mobileapps.application.OtcWearingTimeResult
import com.galvemex.mobileapps.application.OtcWearingTimeService
import com.galvemex.mobileapps.application.SignalRange
import com.galvemex.mobileapps.applicationstaterepository.ConnectedDeviceInfo
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.communicationchanneldispatcher.CommunicationChannelType
import com.galvemex.firmwareupdate.extensions.getDeviceType
import com.galvemex.firmwareupdate.extensions.getVersion

// What the earbuds measure and report: battery, usage, wearing time, sound level; and what this
// app counted of its own work with them.

/**
 * Each side's charge; a side at [LOW_BATTERY_PERCENT] or below warns. Each side's battery health
 * goes to the data logger as the side connects.
 */
class BatteryStateServiceImpl(
    private val link: DeviceLink,
    private val dataLogger: DataLogger,
    private val pairedEarbuds: PairedEarbuds,
    private val connectedDeviceInfo: ConnectedDeviceInfo
) : BatteryStateService() {
    /**
     * Tied to the battery object, with state() as the source of what observers are told: the
     * values are read once, and the returned function applies them to each observer.
     */
    private val observers = Observers<BatteryStateServiceObserver>(link, DeviceObjects.BATTERY) { state() }

    init {
        // The listener hears every connection change, so the isConnected check keeps a
        // disconnection from triggering a log.
        link.addListener(object : DeviceLink.Listener {
            override fun onConnectionChanged(side: Side) {
                if (link.isConnected(side)) logBatteryState(side)
            }
        })
    }

    override fun registerObserverAsync(observer: BatteryStateServiceObserver) = observers.add(observer)

    override fun unregisterObserverAsync(observer: BatteryStateServiceObserver) = observers.remove(observer)

    private fun state(): (BatteryStateServiceObserver) -> Unit {
        // Only the first byte counts, and it is taken as unsigned: 0x0A gives 10 and 0xFF gives
        // 255 rather than -1. A side with no reading maps to null.
        val charge = link.readEach(DeviceObjects.BATTERY) { it[0].toInt() and 0xFF }
        // A side gets WARNING only at or below the limit, and null otherwise rather than a normal
        // state: 10 gives WARNING, 11 gives null, and a side without a reading stays null.
        val states = charge.mapValues { (_, percent) -> percent?.takeIf { it <= LOW_BATTERY_PERCENT }?.let { BatteryState.WARNING } }
        val levels = charge.mapValues { (_, percent) -> percent?.let { BatteryStateOfCharge(BatteryLevel(it.toByte())) } }
        // The readings are captured here, so every observer the function is applied to gets the
        // same values.
        return { it.onStateChanged(states[Side.LEFT], states[Side.RIGHT], levels[Side.LEFT], levels[Side.RIGHT]) }
    }

    private fun logBatteryState(side: Side) {
        // Nothing is logged if the health object gives no content; the decoded pair supplies
        // capacity first, then cycles.
        val (capacity, cycles) = link.read(side, DeviceObjects.BATTERY_HEALTH)?.let(::decodeBatteryHealth) ?: return
        // Nothing is logged without a descriptor for the mobile core channel either; that
        // descriptor supplies the type, serial number, label and version for the log.
        val descriptor = connectedDeviceInfo.getDeviceDescriptor(side, CommunicationChannelType.MOBILE_CORE) ?: return
        // A side missing from PairedEarbuds, or a descriptor without a type or version, logs an
        // empty string in that place.
        dataLogger.logBatteryState(
            side, pairedEarbuds[side]?.bluetoothName.orEmpty(), descriptor.getDeviceType().orEmpty(), descriptor.serialNumber,
            descriptor.privateLabel.ordinal.toShort(), descriptor.getVersion().orEmpty(), capacity, cycles
        )
    }

    companion object {
        /**
         * The limit is inclusive in state(): a charge of exactly 10 percent already warns.
         */
        const val LOW_BATTERY_PERCENT = 10
    }
}

class HIUsageServiceImpl(private val link: DeviceLink) : HIUsageService() {
    override fun getAsync(receiver: HIUsageReceiver) = link.dispatch {
        // Decoded per side; a side with no reading reaches the receiver as null.
        val usage = link.readEach(DeviceObjects.HI_USAGE, ::decodeHiUsage)
        link.notify(listOf(receiver)) { it.receive(usage[Side.LEFT], usage[Side.RIGHT]) }
    }
}

/** The average daily wearing time in hours, over the connected sides; none while no side is. */
class OtcWearingTimeServiceImpl(private val link: DeviceLink) : OtcWearingTimeService() {
    override fun getWearingTimeAsync(receiver: OtcWearingTimeReceiver) = link.dispatch {
        // Sides without a reading are dropped here, so the average covers only the sides that
        // answered.
        val minutes = link.readEach(DeviceObjects.WEARING_TIME, ::decodeWearingMinutes).values.filterNotNull()
        // The minutes are averaged, then turned into hours: 120 and 180 give 150, so 2.5; a single
        // side at 90 gives 1.5; no values at all give a null result.
        val result = OtcWearingTimeResult(minutes.takeIf { it.isNotEmpty() }?.average()?.div(60))
        link.notify(listOf(receiver)) { it.receive(result) }
    }
}

/** The side's latest sound pressure samples; null while it is not connected. */
class AasSignalLevelServiceImpl(private val link: DeviceLink) : AasSignalLevelService() {
    override fun getSignalLevelsAsync(side: Side, receiver: AasSignalLevelReceiver) = link.dispatch {
        // Each byte of the content becomes one SignalRange, in order; a side that gives no content
        // yields null, not an empty list.
        val samples = link.read(side, DeviceObjects.AAS_SIGNAL_LEVEL)?.let { content -> ArrayList(content.map(::SignalRange)) }
        link.notify(listOf(receiver)) { it.receive(samples) }
    }
}

class MetricsServiceImpl(private val link: DeviceLink) : MetricsService() {
    override fun getReadMetricsAsync(side: Side, receiver: MetricReceiver) = tell(side, DeviceLink.READ, receiver)

    override fun getWriteMetricsAsync(side: Side, receiver: MetricReceiver) = tell(side, DeviceLink.WRITE, receiver)

    override fun getConnectionMetricsAsync(side: Side, receiver: MetricReceiver) = tell(side, DeviceLink.CONNECTION, receiver)

    override fun getNotificationMetricsAsync(side: Side, receiver: MetricReceiver) = tell(side, DeviceLink.NOTIFICATION, receiver)

    /**
     * The four metric getters differ only in the type name they pass on; each one reads the link's
     * counters for that side inside the dispatch and gives them to the receiver.
     */
    private fun tell(side: Side, type: String, receiver: MetricReceiver) = link.dispatch {
        val metrics = link.metrics(side, type)
        link.notify(listOf(receiver)) { it.receive(metrics) }
    }
}
