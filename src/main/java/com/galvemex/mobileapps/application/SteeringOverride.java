package com.galvemex.mobileapps.application;

/**
 * An override of the automatic program steering.
 **/
public enum SteeringOverride {
    NONE,
    CLARITY_BOOST
}
