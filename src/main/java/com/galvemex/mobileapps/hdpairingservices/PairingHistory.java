/*
 * Holds the list of paired instruments as passed in, not copied. Two histories are equal when
 * their lists hold equal DeviceInfo entries in the same order.
 */
package com.galvemex.mobileapps.hdpairingservices;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The hearing instruments that are paired.
 **/
public final class PairingHistory {

    final ArrayList<DeviceInfo> pairedDevices;

    /**
     * A null list is accepted; it equals only another null list.
     */
    public PairingHistory(ArrayList<DeviceInfo> pairedDevices) {
        this.pairedDevices = pairedDevices;
    }

    public ArrayList<DeviceInfo> getPairedDevices() {
        return pairedDevices;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PairingHistory))
            return false;
        PairingHistory other = (PairingHistory) o;
        // Order matters: the same two devices in swapped order give unequal histories.
        return Objects.equals(this.pairedDevices, other.pairedDevices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pairedDevices);
    }

    @Override
    public String toString() {
        return "PairingHistory{" +
                "pairedDevices=" + this.pairedDevices +
                "}";
    }
}
