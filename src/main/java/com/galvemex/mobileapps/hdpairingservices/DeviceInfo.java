/*
 * Holds one discovered hearing instrument's side, Bluetooth name and serial number. The fields are
 * final and are set only by the constructor. equals, hashCode and toString all use these three
 * fields, and a null field equals another null, so two discoveries of the same instrument compare
 * equal.
 */
package com.galvemex.mobileapps.hdpairingservices;

import com.galvemex.mobileapps.audiologicalcore.Side;

import java.util.Objects;

/**
 * One discovered hearing instrument.
 **/
public final class DeviceInfo {

    final Side side;

    final String bluetoothDeviceName;

    final String serialNumber;

    public DeviceInfo(Side side, String bluetoothDeviceName, String serialNumber) {
        this.side = side;
        this.bluetoothDeviceName = bluetoothDeviceName;
        this.serialNumber = serialNumber;
    }

    public Side getSide() {
        return side;
    }

    public String getBluetoothDeviceName() {
        return bluetoothDeviceName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // no subclass can make equals asymmetric.
        if (!(o instanceof DeviceInfo))
            return false;
        DeviceInfo other = (DeviceInfo) o;
        return Objects.equals(this.side, other.side) &&
                Objects.equals(this.bluetoothDeviceName, other.bluetoothDeviceName) &&
                Objects.equals(this.serialNumber, other.serialNumber);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects always have equal hashes.
        return Objects.hash(side, bluetoothDeviceName, serialNumber);
    }

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "side=" + this.side +
                ",bluetoothDeviceName=" + this.bluetoothDeviceName +
                ",serialNumber=" + this.serialNumber +
                "}";
    }
}
