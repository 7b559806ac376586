package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.ActionSide;

/**
 * Mutes the sound the hearing instruments play.
 **/
public abstract class AcousticMuteService {

    /**
     * Mutes or unmutes the given side.
     **/
    public abstract void setAsync(ActionSide side, boolean isMuted, OnFinishedReceiver receiver);

    /**
     * Registers a {@link AcousticMuteServiceObserver}. It is told the current state at once.
     **/
    public abstract void registerObserverAsync(AcousticMuteServiceObserver observer);

    /**
     * Removes a registered {@link AcousticMuteServiceObserver}.
     **/
    public abstract void unregisterObserverAsync(AcousticMuteServiceObserver observer);
}
