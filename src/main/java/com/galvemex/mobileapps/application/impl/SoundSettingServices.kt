/*
 * Six settings services share one pattern over a DeviceLink. Setters write or update a side's
 * single device object inside link.dispatch. Each class builds Observers over that object, with
 * state() as the snapshot source. state() decodes the object per side through readEach. Volume,
 * bass-treble, microphone attenuation and acoustic mute pass per-side values plus a pair value.
 * Ambient balance and steering override pass only the pair value, from shared(), which prefers the
 * left value. common() gives a value only when both sides are equal.
 */
package com.galvemex.mobileapps.application.impl

import com.galvemex.mobileapps.application.AcousticMuteService
import com.galvemex.mobileapps.application.AcousticMuteServiceObserver
import com.galvemex.mobileapps.application.AmbientBalanceService
import com.galvemex.mobileapps.application.AmbientBalanceServiceObserver
import com.galvemex.mobileapps.application.BassTrebleService
import com.galvemex.mobileapps.application.BassTrebleServiceObserver
import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.ContinuousRange
import com.galvemex.mobileapps.application.DiscreteRange
import com.galvemex.mobileapps.application.DiscreteVolumeRange
import com.galvemex.mobileapps.application.MicAttenuationService
import com.galvemex.mobileapps.application.MicAttenuationServiceObserver
import com.galvemex.mobileapps.application.NotificationType
import com.galvemex.mobileapps.application.OnFinishedReceiver
import com.galvemex.mobileapps.application.SteeringOverride
import com.galvemex.mobileapps.application.SteeringOverrideConfiguration
import com.galvemex.mobileapps.application.SteeringOverrideService
import com.galvemex.mobileapps.application.SteeringOverrideServiceObserver
import com.galvemex.mobileapps.application.VolumeFullRangeValue
import com.galvemex.mobileapps.application.VolumeService
import com.galvemex.mobileapps.application.VolumeServiceObserver
import com.galvemex.mobileapps.audiologicalcore.ActionSide
import com.galvemex.mobileapps.audiologicalcore.Side

// The sound settings, each one device object per earbud (see DeviceObjects). A setting for both
// sides goes to each connected side; what the observers hear is read back from the earbuds.

/** The first connected side's value of a setting both sides share. */
private fun <T> Map<Side, T?>.shared(): T? = get(Side.LEFT) ?: get(Side.RIGHT)

/** The value of both sides when they agree. */
private fun <T> Map<Side, T?>.common(): T? = get(Side.LEFT).takeIf { it == get(Side.RIGHT) }

class VolumeServiceImpl(private val link: DeviceLink) : VolumeService() {
    private val observers = Observers<VolumeServiceObserver>(link, DeviceObjects.VOLUME) { state() }

    /**
     * The step goes out as one signed byte, as given; no range check is made here.
     */
    override fun setStepAsync(side: ActionSide, step: Byte) = link.dispatch { link.write(side, DeviceObjects.VOLUME, byteArrayOf(step), 0) }

    /** Both sides take the lower of their steps. */
    override fun syncToLowestStepAsync() = link.dispatch {
        // Only sides whose volume decodes count. For example, left current 7 and right 4 writes 4
        // to both. With no side read, nothing is written.
        val lowest = link.readEach(DeviceObjects.VOLUME, StepRange::decode).values.filterNotNull().minOfOrNull { it.current } ?: return@dispatch
        link.write(ActionSide.BOTH, DeviceObjects.VOLUME, byteArrayOf(lowest.toByte()), 0)
    }

    override fun resetStepAsync(side: ActionSide) = link.dispatch {
        // Each side returns to the nominal step decoded from its own content, so two sides with
        // different nominals stay different.
        link.sides(side).forEach { link.update(it, DeviceObjects.VOLUME, 0) { content -> byteArrayOf(StepRange.decode(content).nominal.toByte()) } }
    }

    /** Every change is told, whoever made it. */
    override fun registerObserverAsync(volumeServiceObserver: VolumeServiceObserver, notificationType: NotificationType?) = observers.add(volumeServiceObserver)

    override fun unregisterObserverAsync(volumeServiceObserver: VolumeServiceObserver) = observers.remove(volumeServiceObserver)

    private fun state(): (VolumeServiceObserver) -> Unit {
        // Each side's content becomes a step range, then a volume range with one entry per step
        // from minimum to maximum.
        val ranges = link.readEach(DeviceObjects.VOLUME) { StepRange.decode(it).toVolumeRange() }
        val sides = link.availableSides
        val canExecute = link.canExecuteSides()
        val canSync = CanExecuteState(true, link.connectedSides.size == 2)
        // The pair range is the left one whenever the left side was read, and the right one
        // otherwise.
        return { it.onStateChanged(sides, ranges[Side.LEFT], ranges[Side.RIGHT], ranges.shared(), canExecute, canSync) }
    }

    /** Each step is its own volume value; the whole range is adjustable. */
    private fun StepRange.toVolumeRange() =
        DiscreteVolumeRange(current, nominal, minimum, maximum, HashMap((minimum..maximum).associateWith { VolumeFullRangeValue(it) }))
}

class BassTrebleServiceImpl(private val link: DeviceLink) : BassTrebleService() {
    private val observers = Observers<BassTrebleServiceObserver>(link, DeviceObjects.BASS_TREBLE) { state() }

    override fun setValueAsync(side: ActionSide, value: Double) = link.dispatch {
        // encodeBassTreble gives the bytes written, and state() reads them back through
        // decodeBassTreble.
        link.write(side, DeviceObjects.BASS_TREBLE, encodeBassTreble(value))
    }

    /**
     * Reset writes one zero byte directly rather than going through encodeBassTreble.
     */
    override fun resetValueAsync(side: ActionSide) = link.dispatch { link.write(side, DeviceObjects.BASS_TREBLE, byteArrayOf(0)) }

    override fun registerObserverAsync(observer: BassTrebleServiceObserver) = observers.add(observer)

    override fun unregisterObserverAsync(observer: BassTrebleServiceObserver) = observers.remove(observer)

    private fun state(): (BassTrebleServiceObserver) -> Unit {
        // The bounds passed on are fixed at -1.0 and 1.0 whatever the earbud holds; only the
        // current value is decoded.
        val ranges = link.readEach(DeviceObjects.BASS_TREBLE) { ContinuousRange(decodeBassTreble(it), -1.0, 1.0) }
        val sides = link.availableSides
        val canExecute = link.canExecuteSides()
        // Unlike volume, no sync state is passed.
        return { it.onStateChanged(sides, ranges[Side.LEFT], ranges[Side.RIGHT], ranges.shared(), canExecute) }
    }
}

class AmbientBalanceServiceImpl(private val link: DeviceLink) : AmbientBalanceService() {
    private val observers = Observers<AmbientBalanceServiceObserver>(link, DeviceObjects.AMBIENT_BALANCE) { state() }

    override fun setStepAsync(side: ActionSide, step: Byte) = link.dispatch { link.write(side, DeviceObjects.AMBIENT_BALANCE, byteArrayOf(step), 0) }

    override fun resetStepAsync(side: ActionSide) = link.dispatch {
        // As with volume, each side goes back to its own nominal step.
        link.sides(side).forEach { link.update(it, DeviceObjects.AMBIENT_BALANCE, 0) { content -> byteArrayOf(StepRange.decode(content).nominal.toByte()) } }
    }

    override fun registerObserverAsync(observer: AmbientBalanceServiceObserver) = observers.add(observer)

    override fun unregisterObserverAsync(observer: AmbientBalanceServiceObserver) = observers.remove(observer)

    private fun state(): (AmbientBalanceServiceObserver) -> Unit {
        // Only the pair value reaches observers: the left side's range if it was read, else the
        // right's.
        val range = link.readEach(DeviceObjects.AMBIENT_BALANCE) { StepRange.decode(it).run { DiscreteRange(current, nominal, minimum, maximum) } }.shared()
        val sides = link.availableSides
        val canExecute = link.canExecuteAny()
        return { it.onStateChanged(sides, range, canExecute) }
    }
}

class MicAttenuationServiceImpl(private val link: DeviceLink) : MicAttenuationService() {
    private val observers = Observers<MicAttenuationServiceObserver>(link, DeviceObjects.MIC_ATTENUATION) { state() }

    override fun setEnabledAsync(side: ActionSide, isEnabled: Boolean) = link.dispatch { link.write(side, DeviceObjects.MIC_ATTENUATION, isEnabled.toByteArray()) }

    /** Every change is told, whoever made it. */
    override fun registerObserverAsync(observer: MicAttenuationServiceObserver, notificationType: NotificationType?) = observers.add(observer)

    override fun unregisterObserverAsync(observer: MicAttenuationServiceObserver) = observers.remove(observer)

    private fun state(): (MicAttenuationServiceObserver) -> Unit {
        // Only the first byte counts, so the content needs at least one byte for it[0].
        val enabled = link.readEach(DeviceObjects.MIC_ATTENUATION) { it[0].isSet() }
        val canExecute = link.canExecuteSides()
        val canSync = CanExecuteState(true, link.connectedSides.size == 2)
        // common() gives true for true and true. It gives null for true and false, or when one
        // side is unread.
        return { it.onStateChanged(enabled[Side.LEFT], enabled[Side.RIGHT], enabled.common(), canExecute, canSync) }
    }
}

class AcousticMuteServiceImpl(private val link: DeviceLink) : AcousticMuteService() {
    private val observers = Observers<AcousticMuteServiceObserver>(link, DeviceObjects.ACOUSTIC_MUTE) { state() }

    override fun setAsync(side: ActionSide, isMuted: Boolean, receiver: OnFinishedReceiver) = link.dispatch {
        // The result of link.write is kept so the receiver can be told it afterwards.
        val written = link.write(side, DeviceObjects.ACOUSTIC_MUTE, isMuted.toByteArray())
        // The receiver is notified through link.notify like an observer, as a one-element list.
        link.notify(listOf(receiver)) { it.onFinished(written) }
    }

    override fun registerObserverAsync(observer: AcousticMuteServiceObserver) = observers.add(observer)

    override fun unregisterObserverAsync(observer: AcousticMuteServiceObserver) = observers.remove(observer)

    private fun state(): (AcousticMuteServiceObserver) -> Unit {
        val muted = link.readEach(DeviceObjects.ACOUSTIC_MUTE) { it[0].isSet() }
        val canExecute = link.canExecuteSides()
        return { it.onStateChanged(muted[Side.LEFT], muted[Side.RIGHT], muted.common(), canExecute) }
    }
}

class SteeringOverrideServiceImpl(private val link: DeviceLink) : SteeringOverrideService() {
    private val observers = Observers<SteeringOverrideServiceObserver>(link, DeviceObjects.STEERING_OVERRIDE) { state() }

    /**
     * The enum ordinal is the value stored on the earbud, the same mapping that state() reads
     * back. Reordering SteeringOverride changes what is written and read.
     */
    override fun setSteeringOverrideAsync(side: ActionSide, steeringOverride: SteeringOverride) =
        link.dispatch { link.write(side, DeviceObjects.STEERING_OVERRIDE, byteArrayOf(steeringOverride.ordinal.toByte())) }

    override fun registerObserverAsync(observer: SteeringOverrideServiceObserver) = observers.add(observer)

    override fun unregisterObserverAsync(observer: SteeringOverrideServiceObserver) = observers.remove(observer)

    private fun state(): (SteeringOverrideServiceObserver) -> Unit {
        // A byte outside the ordinals, any negative byte included, gives null and so no
        // configuration. The left side's value is used when present.
        val configuration = link.readEach(DeviceObjects.STEERING_OVERRIDE) { SteeringOverride.values().getOrNull(it[0].toInt()) }.shared()?.let(::SteeringOverrideConfiguration)
        val sides = link.availableSides
        val canExecute = link.canExecuteAny()
        return { it.onStateChanged(sides, configuration, canExecute) }
    }
}
