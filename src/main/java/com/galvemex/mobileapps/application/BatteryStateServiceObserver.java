package com.galvemex.mobileapps.application;

/**
 * Observes the {@link BatteryStateService}.
 **/
public abstract class BatteryStateServiceObserver {

    /**
     * Called when the state changes.
     **/
    public abstract void onStateChanged(
            BatteryState leftBatteryState,
            BatteryState rightBatteryState,
            BatteryStateOfCharge leftBatteryStateOfCharge,
            BatteryStateOfCharge rightBatteryStateOfCharge);
}
