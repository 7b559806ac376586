/*
 * Checks the UserConsent resolved from a bootstrapped container. It starts opted out, and its
 * observer hears a change once even when the same value is set twice. A second, separately
 * bootstrapped container then reads the choice back, so the choice outlives the container that set
 * it.
 */
package com.galvemex.mobileapps.applicationstaterepository

import com.galvemex.mobileapps.bootstrapper.impl.bootstrappedContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserConsentTest {

    @Test
    fun theUserIsOptedOutUntilAcceptingAndTheChoiceIsKeptAndObserved() {
        val consent = bootstrappedContainer().resolve(UserConsent::class.java)
        val heard = mutableListOf<Boolean>()
        consent.registerObserver(object : UserConsentObserver {
            override fun onOptOutEnabledChanged(optOutEnabled: Boolean) {
                heard.add(optOutEnabled)
            }
        })
        assertTrue(consent.isOptOutEnabled)

        consent.setOptOutEnabled(false)
        // Setting the value it already has must not notify again, so the heard list holds a single
        // false.
        consent.setOptOutEnabled(false)

        assertEquals(listOf(false), heard)
        // A new container resolves its own UserConsent, yet it still reads false.
        assertEquals(false, bootstrappedContainer().resolve(UserConsent::class.java).isOptOutEnabled)
    }
}
