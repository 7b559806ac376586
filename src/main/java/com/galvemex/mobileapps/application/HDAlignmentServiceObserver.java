package com.galvemex.mobileapps.application;

import java.util.HashSet;

/**
 * Observes the {@link HDAlignmentService}.
 **/
public abstract class HDAlignmentServiceObserver {

    /**
     * Called when the state changes.
     **/
    public abstract void onStateChanged(HashSet<HDAlignmentConflict> conflicts);
}
