package com.galvemex.mobileapps.application;

/**
 * The charge state of one hearing instrument's battery.
 **/
public enum BatteryState {
    WARNING,
    EOL
}
