package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.ActionSideCollection;

/**
 * A {@link CanExecuteState} for the left, the right and both sides.
 **/
public final class CanExecuteActionSideCollection extends ActionSideCollection<CanExecuteState> {

    public CanExecuteActionSideCollection(CanExecuteState left, CanExecuteState right, CanExecuteState both) {
        super(left, right, both);
    }
}
