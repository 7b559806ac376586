/*
 * Holds a current double value with its minimum and maximum, compared as a value on all three.
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * A value between a minimum and a maximum.
 **/
public final class ContinuousRange {

    final double current;

    final double minimum;

    final double maximum;

    /**
     * The constructor does not check that minimum <= current <= maximum or that minimum <=
     * maximum; whatever is passed is kept.
     */
    public ContinuousRange(double current, double minimum, double maximum) {
        this.current = current;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public double getCurrent() {
        return current;
    }

    public double getMinimum() {
        return minimum;
    }

    public double getMaximum() {
        return maximum;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ContinuousRange))
            return false;
        ContinuousRange other = (ContinuousRange) o;
        // Exact == comparison with no tolerance: 0.5 and 0.5000001 make two ranges unequal.
        return this.current == other.current &&
                this.minimum == other.minimum &&
                this.maximum == other.maximum;
    }

    @Override
    public int hashCode() {
        return Objects.hash(current, minimum, maximum);
    }

    @Override
    public String toString() {
        // For example new ContinuousRange(0.5, 0.0, 1.0) prints
        // "ContinuousRange{current=0.5,minimum=0.0,maximum=1.0}".
        return "ContinuousRange{" +
                "current=" + this.current +
                ",minimum=" + this.minimum +
                ",maximum=" + this.maximum +
                "}";
    }
}
