/*
 * Holds an integer step with its nominal default step and its bounds, compared as a value on all
 * four fields.
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * A step between a minimum and a maximum, with its default (nominal) step.
 **/
public final class DiscreteRange {

    final int current;

    final int nominal;

    final int minimum;

    final int maximum;

    /**
     * The order is current, nominal, minimum, maximum; all are int, so swapping two arguments
     * still compiles.
     */
    public DiscreteRange(int current, int nominal, int minimum, int maximum) {
        this.current = current;
        this.nominal = nominal;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public int getCurrent() {
        return current;
    }

    public int getNominal() {
        return nominal;
    }

    public int getMinimum() {
        return minimum;
    }

    public int getMaximum() {
        return maximum;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DiscreteRange))
            return false;
        DiscreteRange other = (DiscreteRange) o;
        // All four must match, so the same current step in ranges with other bounds or another
        // nominal step is not equal.
        return this.current == other.current &&
                this.nominal == other.nominal &&
                this.minimum == other.minimum &&
                this.maximum == other.maximum;
    }

    @Override
    public int hashCode() {
        // Objects.hash folds with 31: (2, 0, -5, 5) gives (((31 + 2) * 31 + 0) * 31 - 5) * 31 + 5
        // = 982953.
        return Objects.hash(current, nominal, minimum, maximum);
    }

    @Override
    public String toString() {
        return "DiscreteRange{" +
                "current=" + this.current +
                ",nominal=" + this.nominal +
                ",minimum=" + this.minimum +
                ",maximum=" + this.maximum +
                "}";
    }
}
