package com.galvemex.mobileapps.application;

/**
 * Observes the {@link MicAttenuationService}.
 **/
public abstract class MicAttenuationServiceObserver {

    /**
     * Called when the state changes.
     **/
    public abstract void onStateChanged(
            Boolean leftResult,
            Boolean rightResult,
            Boolean bothResult,
            CanExecuteActionSideCollection enableCanExecute,
            CanExecuteState syncCanExecute);
}
