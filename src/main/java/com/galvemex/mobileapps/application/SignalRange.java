/*
 * Wraps one signed byte level, so it spans -128 to 127, and compares two instances by that number
 * alone.
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * A signal level measured by a hearing instrument, in dB.
 **/
public final class SignalRange {

    final byte current;

    public SignalRange(byte current) {
        this.current = current;
    }

    public byte getCurrent() {
        return current;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SignalRange))
            return false;
        SignalRange other = (SignalRange) o;
        // Byte.hashCode is the value itself, so the hash below is 31 plus the level, for example
        // 26 for a level of -5.
        return this.current == other.current;
    }

    @Override
    public int hashCode() {
        return Objects.hash(current);
    }

    @Override
    public String toString() {
        return "SignalRange{" +
                "current=" + this.current +
                "}";
    }
}
