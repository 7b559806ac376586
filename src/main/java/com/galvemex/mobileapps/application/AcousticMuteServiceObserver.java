package com.galvemex.mobileapps.application;

/**
 * Observes the {@link AcousticMuteService}.
 **/
public abstract class AcousticMuteServiceObserver {

    /**
     * Called when the state changes.
     **/
    public abstract void onStateChanged(
            Boolean leftResult,
            Boolean rightResult,
            Boolean bothResult,
            CanExecuteActionSideCollection muteCanExecute);
}
