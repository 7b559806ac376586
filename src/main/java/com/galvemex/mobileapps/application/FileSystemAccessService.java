package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.Side;

/**
 * Reads and writes the shared client data file of the hearing instruments as raw bytes.
 **/
public abstract class FileSystemAccessService {

    /**
     * Reads the shared client data of both sides; the observers receive it.
     **/
    public abstract void readSharedClientDataAsync();

    /**
     * Writes the shared client data of the given side.
     **/
    public abstract void writeSharedClientDataAsync(Side side, byte[] data);

    /**
     * Registers a {@link FileSystemAccessServiceObserver}. It is told the current state at once.
     **/
    public abstract void registerObserverAsync(FileSystemAccessServiceObserver observer);

    /**
     * Removes a registered {@link FileSystemAccessServiceObserver}.
     **/
    public abstract void unregisterObserverAsync(FileSystemAccessServiceObserver observer);
}
