package com.galvemex.mobileapps.application;

/**
 * Observes the adaptive bandwidth of the hearing instruments.
 **/
public abstract class AdaptiveBandwidthServiceObserver {

    /**
     * Called when the state changes.
     **/
    public abstract void onStateChanged(
            Boolean isAdaptiveBandwidthEnabled,
            CanExecuteState setAdaptiveBandwidthSpeechCanExecute,
            CanExecuteState syncAdaptiveBandwidthSpeechCanExecute);
}
