package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.ActionSideCollection;

/**
 * The communication errors of the left, the right and both sides; null where there is none.
 **/
public final class CommunicationErrorDescriptorActionSideCollection extends ActionSideCollection<CommunicationErrorDescriptor> {

    public CommunicationErrorDescriptorActionSideCollection(CommunicationErrorDescriptor left, CommunicationErrorDescriptor right, CommunicationErrorDescriptor both) {
        super(left, right, both);
    }
}
