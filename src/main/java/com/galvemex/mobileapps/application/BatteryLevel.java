/*
 * Wraps one battery percentage as a byte and compares by that byte; the constructor checks no
 * range, so any byte from -128 to 127 is kept.
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * A battery level in percent.
 **/
public final class BatteryLevel {

    final byte value;

    public BatteryLevel(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BatteryLevel))
            return false;
        BatteryLevel other = (BatteryLevel) o;
        return this.value == other.value;
    }

    @Override
    public int hashCode() {
        // Objects.hash over one byte gives 31 + value, so a level of 50 hashes to 81.
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return "BatteryLevel{" +
                "value=" + this.value +
                "}";
    }
}
