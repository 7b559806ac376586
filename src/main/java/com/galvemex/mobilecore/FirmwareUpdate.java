package com.galvemex.mobilecore;

import java.util.List;
import java.util.Map;

/**
 * The device operations of a firmware update. Java, because its observers are written with both
 * Map and MutableMap parameters.
 */
public interface FirmwareUpdate {
    interface FirmwareUpdateObserver {
        void onWriteDone(CommunicationFailureReason error);

        void onDeviceDataRead(byte[] identification, Map<Integer, byte[]> tuningPartitions, byte[] fittingBlob,
                Map<Integer, byte[]> files, CommunicationFailureReason error);
    }

    void readDeviceData();

    void writeMemory(List<MemoryBlock> writeList);

    CommunicationFailureReason setBootSelection(byte[] bootSelectionParameters);

    CommunicationFailureReason setUpdateState(DeviceUpdateState updateState, String newVersion);

    void reboot();

    void registerObserver(FirmwareUpdateObserver observer);

    void unregisterObserver(FirmwareUpdateObserver observer);
}
