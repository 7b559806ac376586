/*
 * Checks that LocalFirmwareImageProvider picks the next version from folder names written as
 * "from->to", using a content provider whose listing is fixed to one product folder.
 */
package com.galvemex.localFirmwareImageProvider

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalFirmwareImageProviderTest {
    /** Serves the folder list that the app's assets would hold under EmbeddedResources. */
    private val provider = LocalFirmwareImageProvider(object : EmbeddedImageContentProvider(RuntimeEnvironment.getApplication()) {
        // Only the P1 folder lists entries and any other path returns null. "bad" has no arrow, so
        // it matches no installed version.
        override fun getDirectoryContents(path: String) =
            if (path == "FirmwareImages/P1") listOf("1.0.0.0->1.1.0.0", "1.0.0.0->1.2.0.0", "1.1.0.0->2.0.0.0", "bad") else null
    })

    @Test
    fun picksTheNewestImageFromTheInstalledVersion() {
        assertEquals("1.2.0.0", provider.getNextVersion("P1", "1.0.0.0"))
        assertNull(provider.getNextVersion("P1", "2.0.0.0"))
        assertNull(provider.getNextVersion("P2", "1.0.0.0"))
    }
}
