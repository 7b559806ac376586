package com.galvemex.mobileapps.application;

/**
 * Connects the paired hearing instruments and reports their connection state.
 **/
public abstract class ConnectionService {

    /**
     * Connects the paired hearing instruments, if the {@link ConnectionGuard} allows it.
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
     * Reconnects the hearing instruments that were disconnected for charging.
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
