package com.galvemex.mobileapps.communicationchannelmobilecore;

/**
 * Writes to the platform log in the category of the bridge that hands it out.
 **/
public abstract class BridgeLogger {
    public abstract void log(BridgeLogLevel level, String message);
}
