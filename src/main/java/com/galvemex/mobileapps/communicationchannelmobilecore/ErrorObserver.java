package com.galvemex.mobileapps.communicationchannelmobilecore;

/**
 * Registered with MobileCoreBridge for errors of the device layer.
 **/
public abstract class ErrorObserver {
}
