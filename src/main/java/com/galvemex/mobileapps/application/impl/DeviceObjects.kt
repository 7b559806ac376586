package com.galvemex.mobileapps.application.impl

import com.galvemex.mobileapps.application.HIUsage
import com.galvemex.mobileapps.application.OtcFittingType
import com.galvemex.mobileapps.application.OtcSelfFitting
import com.galvemex.mobileapps.application.ProgramType
import com.galvemex.mobileapps.application.SharedClientData
import java.nio.ByteBuffer
import kotlin.math.roundToInt

/**
 * The earbud's device objects the application services read, write and watch: their ids, their
 * encodings and what a factory-new earbud holds. Each earbud keeps its own copy of every object.
 *
 * | id     | object                     | content                                                              |
 * |--------|----------------------------|----------------------------------------------------------------------|
 * | 0x0001 | BATTERY                    | charge in percent, 1 byte                                            |
 * | 0x0002 | BATTERY_HEALTH             | actual capacity in mAh, full charge cycles: 2 unsigned 16-bit values |
 * | 0x0003 | DISCONNECT_CAUSE           | why the earbud drops its link next: 0 none, 1 idle, 2 in its charger |
 * | 0x0010 | PROGRAMS                   | per program: ProgramType ordinal, instance, [ProgramEntry] flags     |
 * | 0x0011 | PROGRAM_NAMES              | UTF-8 lines "<type ordinal>:<instance>=<custom name>"                |
 * | 0x0012 | MEDIA_SENSE_WORKING_POINT  | 0 automatic, 1 speech only                                           |
 * | 0x0020 | VOLUME                     | [StepRange]: current step, nominal, minimum, maximum                 |
 * | 0x0021 | BASS_TREBLE                | value in hundredths, -100..100, 1 signed byte                        |
 * | 0x0022 | AMBIENT_BALANCE            | [StepRange]                                                          |
 * | 0x0023 | MIC_ATTENUATION            | 1 when on                                                            |
 * | 0x0024 | ACOUSTIC_MUTE              | 1 when muted                                                         |
 * | 0x0025 | STEERING_OVERRIDE          | SteeringOverride ordinal                                             |
 * | 0x0026 | XDOM_CHARACTERISTIC        | base characteristic: loudness, tilt, 1 signed byte each              |
 * | 0x0030 | GESTURES                   | 1 when the touch gestures are on                                     |
 * | 0x0031 | FACTORY_STATE              | 1 while the earbud holds no sound profile                            |
 * | 0x0032 | SHARED_CLIENT_DATA         | [encodeSharedClientData], 19 bytes                                   |
 * | 0x0033 | WIRELESS_PROTOCOLS         | 1 while the earbud's wireless protocols are on (0: flight mode)      |
 * | 0x0040 | HI_USAGE                   | percent of time in quiet, in noise, in other situations              |
 * | 0x0041 | WEARING_TIME               | average daily wearing time in minutes, unsigned 16-bit               |
 * | 0x0042 | AAS_SIGNAL_LEVEL           | the latest sound pressure samples in dB SPL, 1 signed byte each      |
 *
 * Multi-byte numbers are big-endian.
 */
object DeviceObjects {
    const val BATTERY = 0x0001
    const val BATTERY_HEALTH = 0x0002
    const val DISCONNECT_CAUSE = 0x0003
    const val PROGRAMS = 0x0010
    const val PROGRAM_NAMES = 0x0011
    const val MEDIA_SENSE_WORKING_POINT = 0x0012
    const val VOLUME = 0x0020
    const val BASS_TREBLE = 0x0021
    const val AMBIENT_BALANCE = 0x0022
    const val MIC_ATTENUATION = 0x0023
    const val ACOUSTIC_MUTE = 0x0024
    const val STEERING_OVERRIDE = 0x0025
    const val XDOM_CHARACTERISTIC = 0x0026
    const val GESTURES = 0x0030
    const val FACTORY_STATE = 0x0031
    const val SHARED_CLIENT_DATA = 0x0032
    const val WIRELESS_PROTOCOLS = 0x0033
    const val HI_USAGE = 0x0040
    const val WEARING_TIME = 0x0041
    const val AAS_SIGNAL_LEVEL = 0x0042

    const val CAUSE_IDLE: Byte = 1
    const val CAUSE_CHARGING: Byte = 2

    /** Every object, as the services watch them. */
    val ALL get() = factoryContents().keys.toList()

    /** The settings a fitting consists of: what a backup keeps and a restore writes back. */
    val FITTING_PARAMETERS = listOf(VOLUME, BASS_TREBLE, AMBIENT_BALANCE, STEERING_OVERRIDE, XDOM_CHARACTERISTIC, PROGRAM_NAMES)

    /** What a factory-new earbud holds: the Relax program and the quiet environment active. */
    fun factoryContents(): Map<Int, ByteArray> = mapOf(
        BATTERY to byteArrayOf(100),
        BATTERY_HEALTH to ByteBuffer.allocate(4).putShort(75).putShort(0).array(),
        DISCONNECT_CAUSE to byteArrayOf(0),
        PROGRAMS to encodePrograms(listOf(
            ProgramEntry(ProgramType.COMFORT_IN_NOISE, 0, ProgramEntry.ACTIVE),
            ProgramEntry(ProgramType.AUTO, 0, 0),
            ProgramEntry(ProgramType.MEDIA_SENSE_OS, 0, 0),
            ProgramEntry(ProgramType.SPEECH_IN_MEDIA_SENSE_OS, 0, ProgramEntry.DYNAMIC or ProgramEntry.AVAILABLE),
            ProgramEntry(ProgramType.MUSIC_IN_MEDIA_SENSE_OS, 0, ProgramEntry.DYNAMIC or ProgramEntry.AVAILABLE),
            ProgramEntry(ProgramType.SPEECH_IN_QUIET, 0, ProgramEntry.ENVIRONMENT or ProgramEntry.ACTIVE),
            ProgramEntry(ProgramType.SPEECH_IN_NOISE, 0, ProgramEntry.ENVIRONMENT),
            ProgramEntry(ProgramType.AUTO_STEREO_ZOOM, 0, ProgramEntry.ENVIRONMENT)
        )),
        PROGRAM_NAMES to ByteArray(0),
        MEDIA_SENSE_WORKING_POINT to byteArrayOf(0),
        VOLUME to StepRange(0, 0, -5, 5).encode(),
        BASS_TREBLE to byteArrayOf(0),
        AMBIENT_BALANCE to StepRange(0, 0, -5, 5).encode(),
        MIC_ATTENUATION to byteArrayOf(0),
        ACOUSTIC_MUTE to byteArrayOf(0),
        STEERING_OVERRIDE to byteArrayOf(0),
        XDOM_CHARACTERISTIC to byteArrayOf(0, 0),
        GESTURES to byteArrayOf(1),
        FACTORY_STATE to byteArrayOf(1),
        WIRELESS_PROTOCOLS to byteArrayOf(1),
        SHARED_CLIENT_DATA to encodeSharedClientData(SharedClientData(OtcFittingType.SELF_FITTING, -1, -1, 0, OtcSelfFitting.DEFAULT)),
        HI_USAGE to byteArrayOf(40, 25, 35),
        WEARING_TIME to ByteBuffer.allocate(2).putShort(600).array(),
        AAS_SIGNAL_LEVEL to byteArrayOf(55, 54, 56, 55, 55)
    )
}

fun Byte.isSet() = this.toInt() != 0

fun Boolean.toByteArray() = byteArrayOf(if (this) 1 else 0)

/** A stepped setting as the earbud keeps it. */
data class StepRange(val current: Int, val nominal: Int, val minimum: Int, val maximum: Int) {
    fun encode() = byteArrayOf(current.toByte(), nominal.toByte(), minimum.toByte(), maximum.toByte())

    companion object {
        fun decode(content: ByteArray) = StepRange(content[0].toInt(), content[1].toInt(), content[2].toInt(), content[3].toInt())
    }
}

/** One program of the PROGRAMS object. Static programs are those neither dynamic nor environment. */
data class ProgramEntry(val type: ProgramType, val instance: Int, val flags: Int) {
    val isActive get() = flags and ACTIVE != 0
    val isDynamic get() = flags and DYNAMIC != 0
    val isEnvironment get() = flags and ENVIRONMENT != 0
    val isAvailable get() = !isDynamic || flags and AVAILABLE != 0

    fun withActive(active: Boolean) = copy(flags = if (active) flags or ACTIVE else flags and ACTIVE.inv())

    companion object {
        const val ACTIVE = 1
        const val DYNAMIC = 2
        const val ENVIRONMENT = 4
        /** For a dynamic program: it can be switched to. */
        const val AVAILABLE = 8
    }
}

fun decodePrograms(content: ByteArray) = (0 until content.size / 3).map {
    ProgramEntry(ProgramType.values()[content[3 * it].toInt() and 0xFF], content[3 * it + 1].toInt(), content[3 * it + 2].toInt())
}

fun encodePrograms(programs: List<ProgramEntry>) =
    programs.flatMap { listOf(it.type.ordinal.toByte(), it.instance.toByte(), it.flags.toByte()) }.toByteArray()

/** Custom program names by type and instance. */
fun decodeProgramNames(content: ByteArray) = content.decodeToString().lines().filter { it.contains('=') }.associate { line ->
    val (key, name) = line.split('=', limit = 2)
    val (type, instance) = key.split(':')
    Pair(ProgramType.values()[type.toInt()], instance.toInt()) to name
}

fun encodeProgramNames(names: Map<Pair<ProgramType, Int>, String>) =
    names.entries.joinToString("") { "${it.key.first.ordinal}:${it.key.second}=${it.value}\n" }.encodeToByteArray()

/** Actual capacity in mAh and full charge cycles. */
fun decodeBatteryHealth(content: ByteArray): Pair<Int, Int> = ByteBuffer.wrap(content).let { (it.short.toInt() and 0xFFFF) to (it.short.toInt() and 0xFFFF) }

fun decodeWearingMinutes(content: ByteArray) = ByteBuffer.wrap(content).short.toInt() and 0xFFFF

/** Percent of time in quiet, in noise and in other situations. */
fun decodeHiUsage(content: ByteArray) = HIUsage(content[0].toDouble(), content[1].toDouble(), content[2].toDouble())

fun encodeBassTreble(value: Double) = byteArrayOf((value.coerceIn(-1.0, 1.0) * 100).roundToInt().toByte())

fun decodeBassTreble(content: ByteArray) = content[0] / 100.0

/** Fitting type ordinal, initial and last fitting date (ms, -1 for none), pro fitting state, self fitting ordinal. */
fun encodeSharedClientData(data: SharedClientData): ByteArray = ByteBuffer.allocate(SHARED_CLIENT_DATA_SIZE)
    .put(data.otcFittingType.ordinal.toByte()).putLong(data.otcInitialFittingDate).putLong(data.otcLastFittingDate)
    .put(data.otcProFittingState).put(data.otcSelfFitting.ordinal.toByte()).array()

/** Null for content that is no shared client data. */
fun decodeSharedClientData(content: ByteArray): SharedClientData? {
    if (content.size != SHARED_CLIENT_DATA_SIZE) return null
    val buffer = ByteBuffer.wrap(content)
    val fittingType = OtcFittingType.values().getOrNull(buffer.get().toInt()) ?: return null
    val initialFittingDate = buffer.long
    val lastFittingDate = buffer.long
    val proFittingState = buffer.get()
    return OtcSelfFitting.values().getOrNull(buffer.get().toInt())?.let { SharedClientData(fittingType, initialFittingDate, lastFittingDate, proFittingState, it) }
}

/** The first part of the shared client data: fitting type and dates. */
fun encodeOtcFittingData(fittingType: OtcFittingType, initialFittingDate: Long, lastFittingDate: Long): ByteArray =
    ByteBuffer.allocate(17).put(fittingType.ordinal.toByte()).putLong(initialFittingDate).putLong(lastFittingDate).array()

const val SHARED_CLIENT_DATA_SIZE = 19

/** Where in the shared client data the self fitting is. */
const val SELF_FITTING_OFFSET = SHARED_CLIENT_DATA_SIZE - 1
