/*
 * Carries one metric as a value: its type, its tag and its list of measurements, each set once in
 * the constructor, with equality, hash and text built from all three fields together.
 */
package com.galvemex.mobileapps.application;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A metric of the communication with a hearing instrument.
 **/
public final class Metric {

    final String type;

    final String tag;

    /**
     * ArrayList.equals compares element by element in order, so two metrics holding the same
     * MetricData in another order are not equal.
     */
    final ArrayList<MetricData> values;

    public Metric(String type, String tag, ArrayList<MetricData> values) {
        this.type = type;
        this.tag = tag;
        this.values = values;
    }

    public String getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public ArrayList<MetricData> getValues() {
        return values;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof Metric))
            return false;
        Metric other = (Metric) o;
        return Objects.equals(this.type, other.type) &&
                Objects.equals(this.tag, other.tag) &&
                Objects.equals(this.values, other.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, tag, values);
    }

    @Override
    public String toString() {
        return "Metric{" +
                "type=" + this.type +
                ",tag=" + this.tag +
                ",values=" + this.values +
                "}";
    }
}
