/*
 * Wraps one BatteryLevel; equality and hashing go to that level, and toString nests its text, e.g.
 * "BatteryStateOfCharge{bsocLevel=BatteryLevel{value=50}}".
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * The state of charge of one hearing instrument's battery.
 **/
public final class BatteryStateOfCharge {

    final BatteryLevel bsocLevel;

    public BatteryStateOfCharge(BatteryLevel bsocLevel) {
        this.bsocLevel = bsocLevel;
    }

    public BatteryLevel getBsocLevel() {
        return bsocLevel;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BatteryStateOfCharge))
            return false;
        BatteryStateOfCharge other = (BatteryStateOfCharge) o;
        // Objects.equals lets a null level match only another null level and calls
        // BatteryLevel.equals otherwise.
        return Objects.equals(this.bsocLevel, other.bsocLevel);
    }

    @Override
    public int hashCode() {
        // The result is 31 plus the level's hash; a null level adds 0, giving 31.
        return Objects.hash(bsocLevel);
    }

    @Override
    public String toString() {
        return "BatteryStateOfCharge{" +
                "bsocLevel=" + this.bsocLevel +
                "}";
    }
}
