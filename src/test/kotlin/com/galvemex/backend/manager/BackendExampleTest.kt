/*
 * Drives the backend client through one scenario against a local server that BackendStandIn.start
 * starts and use closes. The facades get all their URLs and client settings from that server. The
 * steps build on each other: an anonymous token registers an account, the signed-in token then
 * reads it, posts and reads back health data, checks for firmware and fetches an image. Any step
 * whose response is not a Success stops the test at that step.
 */
package com.galvemex.backend.manager

import com.galvemex.backend.common.Availability
import com.galvemex.backend.common.Device
import com.galvemex.backend.common.FirmwareUpdateDataNew
import com.galvemex.backend.common.FirmwareUpdateDeviceDetails
import com.galvemex.backend.common.HealthInterval
import com.galvemex.backend.common.HealthRecord
import com.galvemex.backend.common.HealthRecords
import com.galvemex.backend.common.HealthSyncData
import com.galvemex.backend.common.LogContext
import com.galvemex.backend.common.ReconstructedTime
import com.galvemex.backend.common.Accuracy
import com.galvemex.backend.common.RegisterUserData
import com.galvemex.backend.common.ResponseResult
import com.galvemex.backend.common.StepCount
import com.galvemex.backend.standin.BackendStandIn
import com.galvemex.firmwareproviders.RemoteFirmwareProvider
import com.galvemex.firmwareupdate.PreparationDataDevice
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The README's example: the client against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackendExampleTest {
    /**
     * The cast throws ClassCastException for any other ResponseResult, which fails the test at the
     * call that went wrong.
     */
    private fun <T> ResponseResult<T>.value() = (this as ResponseResult.Success<T>).value

    @Test
    fun example() = BackendStandIn.start().use { server ->
        val facade = FacadeFactory(
            server.url("authenticationUrl"), server.url("backendFacadeUrl"), server.url("identityAccountUrl"),
            server.url("rendezvousUrl"), server.url("healthUrl"), server.url("dispatcherUrl"),
            server.url("fittingSessionReportingUrl"), server.setting("clientId"), server.setting("clientSecret"),
            server.setting("clientIdM2M"), server.setting("clientSecretM2M"), server.setting("apiKey")
        )
        // An anonymous (machine) token creates the account; then its owner signs in and reads it.
        val identity = facade.IdentityRequest()
        // This token serves only the registration; every later call uses the signed-in token.
        val anonymous = identity.getAnonymousToken().value().accessToken
        val account = facade.AccountRequest().registerUser(anonymous, RegisterUserData("ann@example.com", "Sunny-day-42", "CH", "de")).value()
        // Signing in with the registered credentials proves the account exists before it is read
        // back.
        val token = identity.getToken("ann@example.com", "Sunny-day-42").value().accessToken
        assertEquals("ann@example.com", facade.AccountRequest().getUserAccountDetails(token, account.userId).value().emailAddress)

        // Health data: one hour of steps from the right earbud, posted and read back.
        val now = Date()
        val context = LogContext(Device("SN-1", false, true), HealthInterval(3600, 1, 0), 1, ReconstructedTime(null, now, Accuracy.Exact))
        val steps = HealthSyncData(stepCount = HealthRecords(listOf(HealthRecord(StepCount(120, 40, 5), context))))
        facade.HealthRequest().sendHealthSyncData(token, account.userId, steps).value()
        // One day is 86,400,000 ms; reading from a day before to a day after now frames the record
        // stamped now, and single() demands that exactly one comes back.
        val day = 24 * 3600 * 1000L
        val read = facade.HealthRequest().getHealthDataStepCount(token, account.userId, null, Date(now.time - day), Date(now.time + day), 10).value()
        assertEquals(StepCount(120, 40, 5), read.items.single().value)

        // Firmware: the stand-in's image folder has EarbudsA 1.0.0 -> 1.1.0.
        val backend = BackendFactory(server.url("firmwareUrl"), server.setting("apiKey"))
        val device = FirmwareUpdateDeviceDetails("EarbudsA", "1.0.0", "", "en", "CH", "Retail", "Galvemex", "None")
        val availability = backend.FirmwareUpdateRequest().checkLatestFirmware(token, device).value()
        // Comparing pairs checks the availability and the version in one assertion.
        assertEquals(Availability.AVAILABLE to "1.1.0", availability.availability to availability.hiVersion)
        // RemoteFirmwareProvider downloads that image for the device's preparation data.
        val preparation = PreparationDataDevice(byteArrayOf(1), mapOf(0 to byteArrayOf(2)), byteArrayOf(3), emptyMap())
        var image: FirmwareUpdateDataNew? = null
        // The product ids follow the "<device type>;<firmware version>" form; the callback stores
        // the image, and image!! throws if it has not run by the time the assertion reads it.
        RemoteFirmwareProvider(token, backend).fetchFirmware(preparation, "None", "Galvemex", "EarbudsA;1.0.0", "EarbudsA;1.1.0") {
            image = it.value()
        }
        // single() also requires exactly one connectivity app block.
        assertEquals(4096L, image!!.connectivityApp.single().startAddress)
    }
}
