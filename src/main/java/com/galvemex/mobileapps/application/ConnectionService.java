package com.galvemex.mobileapps.application;

/**
 * Connects the paired hearing instruments and reports their connection state.
 **/
public abstract class ConnectionService {

    /**
     * Connects each paired hearing instrument that is not connected, one disconnected for charging
     * too, if the {@link ConnectionGuard} allows it.
     **/
    public abstract void connectAsync();

    /**
     * Connects the paired hearing instruments, also those given up before.
     **/
    public abstract void forceConnectAsync();

    /**
     * Disconnects the hearing instruments.
     **/
    public abstract void forceDisconnectAsync();

    /**
     * From now on a hearing instrument that its charger disconnects stays disconnected, as it did
     * before {@link #forceConnectAsync()}; it reconnects none.
     **/
    public abstract void resumeChargerDisconnectAsync();

    /**
     * Registers a {@link HiConnectionObserver}. It is told the current states at once.
     **/
    public abstract void registerHiConnectionObserverAsync(HiConnectionObserver observer);

    /**
     * Removes a registered {@link HiConnectionObserver}.
     **/
    public abstract void unregisterHiConnectionObserverAsync(HiConnectionObserver observer);

    /**
     * Registers a {@link BluetoothAdapterStateObserver}. It is told the current state at once.
     **/
    public abstract void registerBluetoothAdapterStateObserverAsync(BluetoothAdapterStateObserver observer);

    /**
     * Removes a registered {@link BluetoothAdapterStateObserver}.
     **/
    public abstract void unregisterBluetoothAdapterStateObserverAsync(BluetoothAdapterStateObserver observer);

    /**
     * Registers a {@link CommunicationErrorObserver}. It is told the current errors at once.
     **/
    public abstract void registerCommunicationErrorObserverAsync(CommunicationErrorObserver observer);

    /**
     * Removes a registered {@link CommunicationErrorObserver}.
     **/
    public abstract void unregisterCommunicationErrorObserverAsync(CommunicationErrorObserver observer);

    /**
     * Registers an {@link AvailableSidesObserver}. It is told the current sides at once.
     **/
    public abstract void registerAvailableSidesObserverAsync(AvailableSidesObserver observer);

    /**
     * Removes a registered {@link AvailableSidesObserver}.
     **/
    public abstract void unregisterAvailableSidesObserverAsync(AvailableSidesObserver observer);
}
