package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.Sides;

/**
 * Observes the {@link FittingParameterService}.
 **/
public interface FittingParameterServiceObserver {

    /**
     * Called when the state changes.
     **/
    void onStateChanged(Sides isBackupAvailable, CanExecuteState fittingParameterCanExecute);
}
