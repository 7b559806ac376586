/*
 * Holds one discovered set of instruments: its handle, the fitted sides, the instruments found so
 * far and any errors that block pairing. The lists are stored and returned as passed in, not
 * copied, so changing them from outside also changes this object, its equality and its hash.
 * Equality compares the handle and then each field by content.
 */
package com.galvemex.mobileapps.hdpairingservices;

import com.galvemex.mobileapps.audiologicalcore.Sides;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A discovered set of hearing instruments that are fitted together, under one handle.
 **/
public final class FittingDevicesInfo {

    final int handleId;

    final Sides fittingSides;

    final ArrayList<DeviceInfo> deviceInfos;

    final ArrayList<DiscoveryError> discoveryErrors;

    /**
     * No argument is checked; null lists are accepted, and two nulls compare equal.
     */
    public FittingDevicesInfo(int handleId, Sides fittingSides, ArrayList<DeviceInfo> deviceInfos, ArrayList<DiscoveryError> discoveryErrors) {
        this.handleId = handleId;
        this.fittingSides = fittingSides;
        this.deviceInfos = deviceInfos;
        this.discoveryErrors = discoveryErrors;
    }

    public int getHandleId() {
        return handleId;
    }

    public Sides getFittingSides() {
        return fittingSides;
    }

    public ArrayList<DeviceInfo> getDeviceInfos() {
        return deviceInfos;
    }

    public ArrayList<DiscoveryError> getDiscoveryErrors() {
        return discoveryErrors;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FittingDevicesInfo))
            return false;
        FittingDevicesInfo other = (FittingDevicesInfo) o;
        // The lists are compared element by element and in order, so [left, right] does not equal
        // [right, left].
        return this.handleId == other.handleId &&
                Objects.equals(this.fittingSides, other.fittingSides) &&
                Objects.equals(this.deviceInfos, other.deviceInfos) &&
                Objects.equals(this.discoveryErrors, other.discoveryErrors);
    }

    @Override
    public int hashCode() {
        // The hash follows the list contents, so it changes whenever a stored list is modified.
        return Objects.hash(handleId, fittingSides, deviceInfos, discoveryErrors);
    }

    @Override
    public String toString() {
        return "FittingDevicesInfo{" +
                "handleId=" + this.handleId +
                ",fittingSides=" + this.fittingSides +
                ",deviceInfos=" + this.deviceInfos +
                ",discoveryErrors=" + this.discoveryErrors +
                "}";
    }
}
