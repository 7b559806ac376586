/*
 * Runs FirmwareUpdateServiceImpl, through a FirmwareUpdateProxy built from the Robolectric
 * application, a PlatformLogger and a private SharedPreferences file, against both paired
 * EarbudsStandIn earbuds. It checks the version and release note offered under a German locale and
 * the version currently reported. It also checks that updates the service cannot prepare fail with
 * a FirmwareUpdateServiceError reason and leave the earbuds as they were. MobileCoreController is
 * disposed after each test.
 */
package com.galvemex.mobileapps.glue.firmwareupdate

import android.content.Context
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.firmwareupdate.FirmwareUpdateProxy
import com.galvemex.mobileapps.platformabstraction.logging.impl.PlatformLogger
import com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate.FirmwareUpdateServiceError
import com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate.FirmwareUpdateServiceErrorException
import com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate.FirmwareVersion
import com.galvemex.mobilecore.EarbudsStandIn
import com.galvemex.mobilecore.MobileCoreController
import com.galvemex.mobilecore.StandInFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/** The firmware update service over the stand-in earbuds: the version and release note it offers, and the updates it cannot run. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirmwareUpdateServiceTest {
    @After
    fun tearDown() = MobileCoreController.dispose()

    /**
     * Turns a callback-style call into a Result: start gets a callback that stores the outcome,
     * and StandInFixture.waitUntil runs until that outcome is there.
     */
    private fun <T> await(start: ((Result<T>) -> Unit) -> Unit): Result<T> {
        val result = AtomicReference<Result<T>>()
        start { result.set(it) }
        StandInFixture.waitUntil { result.get() != null }
        return result.get()
    }

    /**
     * Only for failures, because a success or an exception of another type makes the cast throw
     * instead of giving a reason.
     */
    private fun Result<*>.reason() = (exceptionOrNull() as FirmwareUpdateServiceErrorException).reason

    @Test
    fun offersTheNextVersionWithItsReleaseNoteAndRefusesWhatItCannotInstall() {
        // configure prepares the fixture, and pairBoth pairs both earbuds; only their paired
        // handles reach the service.
        val handles = StandInFixture.pairBoth(StandInFixture.configure()).map { it.pairedDeviceHandle }
        val app = RuntimeEnvironment.getApplication()
        val service = FirmwareUpdateServiceImpl(FirmwareUpdateProxy(app, PlatformLogger(), app.getSharedPreferences("SavedFirmware", Context.MODE_PRIVATE)))

        // No release note in German: the English one is shown.
        val offered = await<FirmwareVersion> { service.getNextVersionAsync(handles, Locale.GERMANY, it) }.getOrThrow()
        assertEquals(FirmwareVersion("Steadier connection to the phone.", "1.1.0.0"), offered)
        assertEquals("1.0.0.0", service.getCurrentVersion())

        // No image leads from 1.0.0.0 to 1.2.0.0: the preparation fails and the earbuds stay as they are.
        assertEquals(FirmwareUpdateServiceError.FIRMWARE_PREP_FAILED, await<FirmwareUpdateServiceError> { service.updateAsync(handles, "1.2.0.0", it) }.reason())
        assertEquals(listOf("1.0.0.0", "1.0.0.0"), EarbudsStandIn.earbuds.map { it.firmwareVersion })
        assertEquals(FirmwareUpdateServiceError.FIRMWARE_PREP_DEVICES_LIST_EMPTY, await<FirmwareUpdateServiceError> { service.updateAsync(emptyList(), "1.1.0.0", it) }.reason())
    }
}
