/*
 * Converts between step keys and volume values of a DiscreteVolumeRange's adjustableRange map. It
 * builds a DiscreteRange limited to the offset window, looks up steps for volumes, and gives a
 * volume's percentage position across the whole map.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import com.galvemex.mobileapps.application.DiscreteRange
import com.galvemex.mobileapps.application.DiscreteVolumeRange
import com.galvemex.mobileapps.application.VolumeFullRangeValue

fun DiscreteVolumeRange.getAdjustableVolumeRange(): DiscreteRange {
    // steps sorted by key; only volumes inside the offset range are kept
    val array = this.adjustableRange.toSortedMap()

    // Both bounds are inclusive; e.g. volumes -10, 0 and 10 with offset window -5..10 keep 0 and
    // 10.
    val filteredRanges = array.filterValues {
        it.value >= offsetRangeMin && it.value <= offsetRangeMax
    }

    // Bounds follow key order, not volume order; an empty result gives 0.
    val rangeMin = filteredRanges.values.firstOrNull()?.value ?: 0
    val rangeMax = filteredRanges.values.lastOrNull()?.value ?: 0

    return DiscreteRange(
        toVolumeValue(this.current) ?: 0,
        toVolumeValue(this.nominal) ?: 0,
        rangeMin,
        rangeMax
    )
}

fun DiscreteVolumeRange.toAdjustableStepValue(volumeValue: Int): Int? {
    // first is removing out of adjustable range elements
    return if (volumeValue <= offsetRangeMax) {
        this.toStepValue(volumeValue)
    }
    else null
}

// soundcontrol number represents step percentage from adjustable array
fun DiscreteVolumeRange.toStepPercentage(volumeValue: Int): Int {
    val array = this.adjustableRange.toSortedMap()

    val rangeMin = array.values.firstOrNull()?.value ?: 0
    val rangeMax = array.values.lastOrNull()?.value ?: 0

    // E.g. bounds -10 and 10 with volume 0 give 10/20*100 = 50; volumes outside the bounds fall
    // below 0 or above 100.
    return (((volumeValue - rangeMin).toFloat() / (rangeMax - rangeMin).toFloat()) * 100f).toInt()
}

private fun DiscreteVolumeRange.toStepValue(volumeValue: Int): Int? {
    return this.adjustableRange.entries.firstOrNull { it.value.value == volumeValue }?.key
}

private fun DiscreteVolumeRange.toVolumeValue(stepValue: Int): Int? {
    return this.adjustableRange.entries.firstOrNull { it.key == stepValue }?.value?.value
}
