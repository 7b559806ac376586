/*
 * Runs the firmware update flow on two paired earbuds. pairBothAndCheckFirmware pairs them and
 * configures FirmwareUpdate with shared preferences and a LocalFirmwareProvider. Then
 * checkFirmware yields the next firmware details, which prepare and update consume in that order.
 * Each step reports through a callback, and await turns it into a blocking call.
 * MobileCoreController is disposed after each test.
 */
package com.galvemex.firmwareupdate

import android.content.Context
import com.galvemex.firmwareproviders.LocalFirmwareProvider
import com.galvemex.mobilecore.Device
import com.galvemex.mobilecore.EarbudsStandIn
import com.galvemex.mobilecore.MobileCoreController
import com.galvemex.mobilecore.StandInFixture
import com.galvemex.mobilecore.StandInFixture.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirmwareUpdateTest {
    @After
    fun tearDown() = MobileCoreController.dispose()

    /** Waits for a callback's one result; a null result (no error) is recorded as Unit. */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        // A callback's null is stored as Unit because a null reference here means no result yet.
        // After waitUntil sees a value, Unit is turned back into null, so await<Error?> returns
        // null when the step reports no error.
        val result = AtomicReference<Any>()
        start { result.set(it ?: Unit) }
        waitUntil { result.get() != null }
        @Suppress("UNCHECKED_CAST")
        return result.get().takeUnless { it == Unit } as T
    }

    /** Pairs both earbuds of the stand-in and checks them for firmware 1.1.0.0 from the embedded image. */
    private fun pairBothAndCheckFirmware(): Pair<List<Device>, List<NextFirmwareDetails>> {
        val devices = StandInFixture.pairBoth(StandInFixture.configure())
        val app = RuntimeEnvironment.getApplication()
        FirmwareUpdate.configure(app.getSharedPreferences("firmware", Context.MODE_PRIVATE), LocalFirmwareProvider(app))

        val check = await<NextFirmwareResult<List<NextFirmwareDetails>>> { done ->
            FirmwareUpdate.checkFirmware(devices.map { CheckFirmwareDetails(it, "1.1.0.0", "en", "US") }, done)
        }
        // The cast throws if the check did not succeed, failing the test before any update starts.
        return devices to (check as NextFirmwareResult.Success).value
    }

    @Test
    fun updatesBothEarbudsFromTheEmbeddedImage() {
        val (devices, next) = pairBothAndCheckFirmware()
        assertEquals(listOf("1.1.0.0", "1.1.0.0"), next.map { it.firmwareVersion })

        assertNull(await<Error?> { FirmwareUpdate.prepare(next, it) })
        assertNull(await<Error?> { FirmwareUpdate.update(next, it) })

        // After the update, each device's productId carries the new version after the ";".
        assertEquals(listOf("EB1;1.1.0.0", "EB1;1.1.0.0"), devices.map { it.descriptor.productId })
        assertEquals(listOf("1.1.0.0", "1.1.0.0"), EarbudsStandIn.earbuds.map { it.firmwareVersion })
    }

    @Test
    fun updatesThePairWhenOneEarbudIsAlreadyAtTheTarget() {
        val next = pairBothAndCheckFirmware().second
        // Only the first earbud is prepared and updated here. The full list then has to succeed
        // even though one earbud is already at the target version.
        assertNull(await<Error?> { FirmwareUpdate.prepare(next.take(1), it) })
        assertNull(await<Error?> { FirmwareUpdate.update(next.take(1), it) })

        assertNull(await<Error?> { FirmwareUpdate.prepare(next, it) })
        assertNull(await<Error?> { FirmwareUpdate.update(next, it) })

        assertEquals(listOf("1.1.0.0", "1.1.0.0"), EarbudsStandIn.earbuds.map { it.firmwareVersion })
    }
}
