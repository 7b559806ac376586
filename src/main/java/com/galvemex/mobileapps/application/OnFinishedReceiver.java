package com.galvemex.mobileapps.application;

/**
 * Receives the end of an asynchronous operation.
 **/
public abstract class OnFinishedReceiver {

    /**
     * Called when the operation finished.
     **/
    public abstract void onFinished(boolean isSuccess);
}
