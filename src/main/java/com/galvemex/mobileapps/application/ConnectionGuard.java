package com.galvemex.mobileapps.application;

/**
 * Decides whether the framework may connect to the hearing instruments. The app implements it.
 **/
public abstract class ConnectionGuard {

    /**
     * Returns whether a connection may be opened now.
     **/
    public abstract boolean canConnect();
}
