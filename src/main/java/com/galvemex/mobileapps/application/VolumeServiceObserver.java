package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.Sides;

/**
 * Observes the {@link VolumeService}.
 **/
public abstract class VolumeServiceObserver {

    /**
     * Called when the state changes.
     **/
    public abstract void onStateChanged(
            Sides availableSides,
            DiscreteVolumeRange leftDiscreteRange,
            DiscreteVolumeRange rightDiscreteRange,
            DiscreteVolumeRange bothDiscreteRange,
            CanExecuteActionSideCollection setStepCanExecute,
            CanExecuteState syncLowestStepCanExecute);
}
