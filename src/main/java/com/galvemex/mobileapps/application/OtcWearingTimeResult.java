/*
 * Boxes a wearing time in a nullable Double so it travels as one value to an
 * OtcWearingTimeReceiver and compares by that number alone.
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * The wearing time of an over-the-counter hearing instrument; null when unknown.
 **/
public final class OtcWearingTimeResult {

    final Double wearingTime;

    public OtcWearingTimeResult(Double wearingTime) {
        this.wearingTime = wearingTime;
    }

    public Double getWearingTime() {
        return wearingTime;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OtcWearingTimeResult))
            return false;
        OtcWearingTimeResult other = (OtcWearingTimeResult) o;
        // Objects.equals uses Double.equals, which compares bit patterns, so 0.0 and -0.0 differ
        // while two NaN values are equal.
        return Objects.equals(this.wearingTime, other.wearingTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(wearingTime);
    }

    @Override
    public String toString() {
        return "OtcWearingTimeResult{" +
                "wearingTime=" + this.wearingTime +
                "}";
    }
}
