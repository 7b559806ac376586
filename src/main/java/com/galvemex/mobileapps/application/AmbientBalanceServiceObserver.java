package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.Sides;

/**
 * Observes the {@link AmbientBalanceService}.
 **/
public abstract class AmbientBalanceServiceObserver {

    /**
     * Called when the state changes.
     **/
    public abstract void onStateChanged(
            Sides availableSides,
            DiscreteRange ambientBalanceDiscreteRange,
            CanExecuteState setStepCanExecute);
}
