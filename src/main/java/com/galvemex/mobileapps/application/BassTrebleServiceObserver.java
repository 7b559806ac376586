package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.Sides;

/**
 * Observes the {@link BassTrebleService}.
 **/
public abstract class BassTrebleServiceObserver {

    /**
     * Called when the state changes.
     **/
    public abstract void onStateChanged(
            Sides availableSides,
            ContinuousRange leftRange,
            ContinuousRange rightRange,
            ContinuousRange bothRange,
            CanExecuteActionSideCollection setValueCanExecute);
}
