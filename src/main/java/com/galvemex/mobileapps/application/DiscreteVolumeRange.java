/*
 * Describes the volume steps: the current and nominal steps, the offset bounds the user may move
 * within, and a map from each step number to its VolumeFullRangeValue; all five fields take part
 * in equality.
 */
package com.galvemex.mobileapps.application;

import java.util.HashMap;
import java.util.Objects;

/**
 * The volume steps: the current and the nominal step, the offset range the user may use and
 * each step with its full range volume value.
 **/
public final class DiscreteVolumeRange {

    final int current;

    final int nominal;

    final int offsetRangeMin;

    final int offsetRangeMax;

    /**
     * Keyed by step number; which keys are present is up to the caller, as nothing here ties them
     * to current, nominal or the offset bounds.
     */
    final HashMap<Integer, VolumeFullRangeValue> adjustableRange;

    public DiscreteVolumeRange(int current, int nominal, int offsetRangeMin, int offsetRangeMax, HashMap<Integer, VolumeFullRangeValue> adjustableRange) {
        this.current = current;
        this.nominal = nominal;
        this.offsetRangeMin = offsetRangeMin;
        this.offsetRangeMax = offsetRangeMax;
        // The map is stored as given, not copied, and getAdjustableRange returns it, so changes to
        // it alter equals and hashCode of this range.
        this.adjustableRange = adjustableRange;
    }

    public int getCurrent() {
        return current;
    }

    public int getNominal() {
        return nominal;
    }

    public int getOffsetRangeMin() {
        return offsetRangeMin;
    }

    public int getOffsetRangeMax() {
        return offsetRangeMax;
    }

    public HashMap<Integer, VolumeFullRangeValue> getAdjustableRange() {
        return adjustableRange;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DiscreteVolumeRange))
            return false;
        DiscreteVolumeRange other = (DiscreteVolumeRange) o;
        // HashMap equality ignores insertion order and compares each key's value, so maps with the
        // same step-to-value pairs are equal however they were filled.
        return this.current == other.current &&
                this.nominal == other.nominal &&
                this.offsetRangeMin == other.offsetRangeMin &&
                this.offsetRangeMax == other.offsetRangeMax &&
                Objects.equals(this.adjustableRange, other.adjustableRange);
    }

    @Override
    public int hashCode() {
        return Objects.hash(current, nominal, offsetRangeMin, offsetRangeMax, adjustableRange);
    }

    @Override
    public String toString() {
        return "DiscreteVolumeRange{" +
                "current=" + this.current +
                ",nominal=" + this.nominal +
                ",offsetRangeMin=" + this.offsetRangeMin +
                ",offsetRangeMax=" + this.offsetRangeMax +
                ",adjustableRange=" + this.adjustableRange +
                "}";
    }
}
