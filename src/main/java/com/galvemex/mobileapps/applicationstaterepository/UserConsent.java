package com.galvemex.mobileapps.applicationstaterepository;

import com.galvemex.mobileapps.platformabstraction.KeyValueStore;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the user opted out of data collection, kept in the key-value store. The user counts as
 * opted out until data sharing is accepted. Java, because Kotlin callers both assign the property
 * isOptOutEnabled and call setOptOutEnabled.
 */
public class UserConsent {
    private static final String OPT_OUT_ENABLED_KEY = "UserConsentOptOutEnabled";

    private final KeyValueStore keyValueStore;
    private final CopyOnWriteArrayList<UserConsentObserver> observers = new CopyOnWriteArrayList<>();

    public UserConsent(KeyValueStore keyValueStore) {
        this.keyValueStore = keyValueStore;
    }

    public boolean isOptOutEnabled() {
        return keyValueStore.retrieveBool(OPT_OUT_ENABLED_KEY, true);
    }

    /** Stores the choice; the observers hear of it only when it changes. */
    public void setOptOutEnabled(boolean optOutEnabled) {
        boolean changed = optOutEnabled != isOptOutEnabled();
        keyValueStore.storeBool(OPT_OUT_ENABLED_KEY, optOutEnabled);
        if (changed) {
            for (UserConsentObserver observer : observers) {
                observer.onOptOutEnabledChanged(optOutEnabled);
            }
        }
    }

    public void registerObserver(UserConsentObserver observer) {
        observers.addIfAbsent(observer);
    }

    public void unregisterObserver(UserConsentObserver observer) {
        observers.remove(observer);
    }
}
