/*
 * Pairs a measurement with the details of what it measured, both as strings, and makes two
 * instances equal when both strings match, with null matching null through Objects.equals.
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * One measurement of a metric, with details on what was measured.
 **/
public final class MetricData {

    final String details;

    final String measurement;

    public MetricData(String details, String measurement) {
        this.details = details;
        this.measurement = measurement;
    }

    public String getDetails() {
        return details;
    }

    public String getMeasurement() {
        return measurement;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MetricData))
            return false;
        MetricData other = (MetricData) o;
        // Because Objects.equals treats two nulls as equal, MetricData(null, null) equals another
        // MetricData(null, null) and both hash alike.
        return Objects.equals(this.details, other.details) &&
                Objects.equals(this.measurement, other.measurement);
    }

    @Override
    public int hashCode() {
        return Objects.hash(details, measurement);
    }

    @Override
    public String toString() {
        return "MetricData{" +
                "details=" + this.details +
                ",measurement=" + this.measurement +
                "}";
    }
}
