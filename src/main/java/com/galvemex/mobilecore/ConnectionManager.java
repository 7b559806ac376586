package com.galvemex.mobilecore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared access to one device's link. Each client asks for a connection with its OpenOptions and
 * gets a handle; the link follows the union of the clients' options. Java, so that
 * getCurrentlyAppliedOpenOptions reads as the property currentlyAppliedOpenOptions.
 */
public interface ConnectionManager {
    interface ConnectionObserver {
        void onConnecting(Device device);

        void onConnected(Device device);

        void onConnectionFailed(Device device, ConnectionFailureReason reason);

        void onDisconnecting(Device device);

        void onDisconnected(Device device, DisconnectReason reason);

        void onOpenOptionsChanged(Device device, OpenOptions openOptions);
    }

    int requestConnection(OpenOptions options, ConnectionObserver observer);

    void refreshConnection(int clientHandle, OpenOptions options);

    void releaseConnection(int clientHandle, long releaseDelayMs);

    void changeConnectionMode(int clientHandle, OpenOptions.ConnectionMode connectionMode);

    void getClientConnectionStateAsync(Integer clientHandle, Function1<? super ConnectionState, Unit> result);

    OpenOptions getCurrentlyAppliedOpenOptions();
}
