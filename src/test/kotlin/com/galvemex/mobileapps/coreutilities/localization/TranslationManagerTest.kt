/*
 * Checks that TranslationManager, given the Robolectric application, returns the app's string
 * resource for a key. An enum value with no matching resource comes back as its own name.
 */
package com.galvemex.mobileapps.coreutilities.localization

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranslationManagerTest {
    /**
     * An enum used only to reach the fallback path.
     */
    enum class AppLabel { NAME }

    @Test
    fun looksUpTheStringResourceAndFallsBackToTheValue() {
        val translationManager = TranslationManager(RuntimeEnvironment.getApplication())

        // app_name resolves through the application's resources to the app's displayed name.
        assertEquals("Earbuds", translationManager.translate("app_name"))
        assertEquals("NAME", translationManager.translate(AppLabel.NAME))
    }
}
