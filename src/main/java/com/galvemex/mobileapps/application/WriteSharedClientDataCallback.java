package com.galvemex.mobileapps.application;

/**
 * Receives the result of writing the shared client data.
 **/
public interface WriteSharedClientDataCallback {

    /**
     * Called when the write finished, with NONE on success.
     **/
    void onWriteFinished(SharedClientDataErrorCode errorCode);
}
