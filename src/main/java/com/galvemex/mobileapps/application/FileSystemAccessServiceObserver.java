package com.galvemex.mobileapps.application;

/**
 * Observes the {@link FileSystemAccessService}.
 **/
public abstract class FileSystemAccessServiceObserver {

    /**
     * Called when the state changes.
     **/
    public abstract void onStateChanged(byte[] leftSharedClientData, byte[] rightSharedClientData);
}
