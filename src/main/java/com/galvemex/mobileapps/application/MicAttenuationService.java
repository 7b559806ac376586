package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.ActionSide;

/**
 * Attenuates the microphones of the hearing instruments.
 **/
public abstract class MicAttenuationService {

    /**
     * Enables or disables the attenuation on the given side.
     **/
    public abstract void setEnabledAsync(ActionSide side, boolean isEnabled);

    /**
     * Registers a {@link MicAttenuationServiceObserver}. It is told the current state at once.
     **/
    public abstract void registerObserverAsync(
            MicAttenuationServiceObserver observer,
            NotificationType notificationType);

    /**
     * Removes a registered {@link MicAttenuationServiceObserver}.
     **/
    public abstract void unregisterObserverAsync(MicAttenuationServiceObserver observer);
}
