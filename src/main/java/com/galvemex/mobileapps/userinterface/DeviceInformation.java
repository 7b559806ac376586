/*
 * Immutable value holding one device's fitting side, Bluetooth name and serial number. The fields
 * are set once in the constructor and read through getters, and toString joins all three into one
 * line of text.
 */
package com.galvemex.mobileapps.userinterface;

import com.galvemex.mobileapps.audiologicalcore.Side;

/**
 * One paired hearing device, as the {@link DeviceDescriptorService} reports it.
 **/
public final class DeviceInformation {
    /**
     * Package-private, so code in this package can read the fields directly; null values are
     * stored as given and printed as null by toString.
     */
    final Side fittingSide;
    final String bluetoothDeviceName;
    final String serialNumber;

    public DeviceInformation(Side fittingSide, String bluetoothDeviceName, String serialNumber) {
        this.fittingSide = fittingSide;
        this.bluetoothDeviceName = bluetoothDeviceName;
        this.serialNumber = serialNumber;
    }

    public Side getFittingSide() {
        return fittingSide;
    }

    public String getBluetoothDeviceName() {
        return bluetoothDeviceName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public String toString() {
        return "DeviceInformation{" +
                "fittingSide=" + this.fittingSide +
                ",bluetoothDeviceName=" + this.bluetoothDeviceName +
                ",serialNumber=" + this.serialNumber +
                "}";
    }
}
