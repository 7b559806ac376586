package com.galvemex.mobileapps.hdpairingservices;

/**
 * Observes the pairing of hearing instruments.
 **/
public abstract class PairingServiceObserver {

    /**
     * Called when the paired hearing instruments changed.
     **/
    public abstract void pairingHistoryChanged(PairingHistory pairingHistory);

    /**
     * Called with the result of pairing one hearing instrument.
     **/
    public abstract void onPairDeviceResult(PairingResult pairingResult);

    /**
     * Called when the previous pairings were removed.
     **/
    public abstract void previousPairingsRemoved();
}
