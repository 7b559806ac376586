/*
 * Wraps one int full-range volume value in an immutable object whose equality, hash code and text
 * form all depend only on that int.
 */
package com.galvemex.mobileapps.application;

/**
 * Volume given as reference value, which is specificly for full range value.
 **/

public final class VolumeFullRangeValue {

    final int value;

    public VolumeFullRangeValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check also returns false for null.
        if (!(o instanceof VolumeFullRangeValue))
            return false;
        VolumeFullRangeValue other = (VolumeFullRangeValue) o;
        return this.value == other.value;
    }

    @Override
    public int hashCode() {
        // Equal values give equal hashes, as equals requires; for example, value 3 gives 17*31+3 =
        // 530.
        return 17 * 31 + this.value;
    }

    @Override
    public String toString() {
        return "VolumeFullRangeValue{" +
                "value=" + this.value +
                "}";
    }
}
