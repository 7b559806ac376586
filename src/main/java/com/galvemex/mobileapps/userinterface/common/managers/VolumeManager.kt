/*
 * Mirrors VolumeService's both-sides discrete volume state for views. init registers an anonymous
 * VolumeServiceObserver with NotificationType.THEIRS. Each onStateChanged is posted through
 * ThreadHelper and stores the both-side range, the both-side set-step state and the available
 * sides, then calls every VolumeObserver. setVolumeStep and resetVolumeStep first rewrite the
 * cached range's step, then send the async request, so a view registering before the service
 * answers sees the requested step. The next service update replaces the cache. Left and right
 * ranges are only logged.
 */
package com.galvemex.mobileapps.userinterface.common.managers

import com.galvemex.mobileapps.application.CanExecuteActionSideCollection
import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.DiscreteVolumeRange
import com.galvemex.mobileapps.application.NotificationType
import com.galvemex.mobileapps.application.VolumeService
import com.galvemex.mobileapps.application.VolumeServiceObserver
import com.galvemex.mobileapps.audiologicalcore.ActionSide
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

/**
 * platformLogger is only a constructor parameter, yet the observer initializer below can use it,
 * because property initializers may read constructor parameters.
 */
class VolumeManager(
    private val volumeService: VolumeService,
    platformLogger: PlatformLogger
) {

    /**
     *  View(s) should register this observer to receive volume updates.
     */
    interface VolumeObserver {
        fun onVolumeChanged(
            discreteVolumeRange: DiscreteVolumeRange?,
            setStepCanExecute: CanExecuteState,
            currentSide: Sides
        )
    }
    /**
     * DiscreteVolumeRange received from the volumeService.onStateChanged() callback.
     * Its adjusted step is updated locally whenever a step is set or reset.
     */
    private var originalVolumeRange: DiscreteVolumeRange? = null

    /**
     * Null until the first update; registerVolumeObserver then substitutes CanExecuteState(false,
     * false).
     */
    private var setVolumeStepCanExecute : CanExecuteState? = null

    private val volumeChangesObservers = mutableListOf<VolumeObserver>()

    /**
     * Null until the first update; registerVolumeObserver then substitutes Sides.NOT_SET.
     */
    private var volumeAvailableSides: Sides? = null

    /**
     * Declared before the init block, so it is already initialized when init registers it; moving
     * it below init would register null.
     */
    private val volumeServiceObserver = object : VolumeServiceObserver() {
        override fun onStateChanged(
            availableSides: Sides,
            leftDiscreteRange: DiscreteVolumeRange?,
            rightDiscreteRange: DiscreteVolumeRange?,
            bothDiscreteRange: DiscreteVolumeRange?,
            setStepCanExecute: CanExecuteActionSideCollection,
            syncLowestStepCanExecute: CanExecuteState
        ) {
            ThreadHelper.postOnMainThread {
                platformLogger
                    .log(LogLevel.DEBUGGING, "VolumeManager: onStateChanged - VolumeService")
                platformLogger
                    .log(
                        LogLevel.VERBOSE,
                        "VolumeManager: Received new available sides (Volume): $availableSides"
                    )
                platformLogger
                    .log(
                        LogLevel.VERBOSE,
                        "VolumeManager: Received new VolumeStatus: LEFT=$leftDiscreteRange RIGHT=$rightDiscreteRange setStepCanExecute: $setStepCanExecute"
                    )
                // Replaces the cache outright, discarding any step set locally since the last
                // update.
                originalVolumeRange = bothDiscreteRange
                setVolumeStepCanExecute = setStepCanExecute.both
                volumeAvailableSides = availableSides

                volumeChangesObservers.forEach { observer ->
                    observer.onVolumeChanged(
                        discreteVolumeRange = originalVolumeRange,
                        setStepCanExecute = setStepCanExecute.both,
                        currentSide = availableSides
                    )
                }
            }
        }
    }

    init {
        volumeService.registerObserverAsync(
            volumeServiceObserver,
            NotificationType.THEIRS
        )
    }

    /**
     * The immediate callback uses defaults when no update has arrived yet; a duplicate
     * registration gets no callback.
     */
    fun registerVolumeObserver(observer: VolumeObserver) {
        if (!volumeChangesObservers.contains(observer)) {
            volumeChangesObservers.add(observer)
            // Notify immediately
            observer.onVolumeChanged(originalVolumeRange, setVolumeStepCanExecute?: CanExecuteState(false,false),volumeAvailableSides?: Sides.NOT_SET)
        }
    }

    /**
     * An observer that was never registered is ignored.
     */
    fun unregisterVolumeObserver(observer: VolumeObserver) {
        if (volumeChangesObservers.contains(observer)) {
            volumeChangesObservers.remove(observer)
        }
    }

    /**
     * The request carries value.toByte(), so it matches the cached Int only for values in
     * -128..127.
     */
    fun setVolumeStep(value: Int) {
        // The first constructor argument is the adjusted step; the other fields are copied.
        // Nothing is cached if no range has arrived yet, and observers are not told of this local
        // change.
        originalVolumeRange?.also { originalVolumeRange ->
            this.originalVolumeRange = DiscreteVolumeRange(
                value,
                originalVolumeRange.nominal,
                originalVolumeRange.offsetRangeMin,
                originalVolumeRange.offsetRangeMax,
                originalVolumeRange.adjustableRange
            )
        }
        volumeService.setStepAsync(ActionSide.BOTH, value.toByte())
    }

    fun resetVolumeStep() {
        // The step is set equal to nominal: a range at step 5 with nominal 2 is cached at step 2.
        originalVolumeRange?.also { originalVolumeRange ->
            this.originalVolumeRange = DiscreteVolumeRange(
                originalVolumeRange.nominal,
                originalVolumeRange.nominal,
                originalVolumeRange.offsetRangeMin,
                originalVolumeRange.offsetRangeMax,
                originalVolumeRange.adjustableRange
            )
        }
        // Sent even when no range is cached; the service's next update overwrites the local reset.
        volumeService.resetStepAsync(ActionSide.BOTH)
    }

}
