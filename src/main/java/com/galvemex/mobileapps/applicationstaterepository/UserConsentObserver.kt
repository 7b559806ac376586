/*
 * Told the new opt-out value by UserConsent when the stored choice changes.
 */
package com.galvemex.mobileapps.applicationstaterepository

interface UserConsentObserver {
    fun onOptOutEnabledChanged(optOutEnabled: Boolean)
}
