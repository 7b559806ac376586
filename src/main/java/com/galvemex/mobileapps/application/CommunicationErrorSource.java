package com.galvemex.mobileapps.application;

/**
 * The part of the framework that reported a {@link CommunicationError}.
 **/
public enum CommunicationErrorSource {
    INFO,
    CONNECTION,
    WRITER
}
