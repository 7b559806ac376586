/*
 * Exercises the backend facade against a local server whose URLs and settings build the
 * FacadeFactory. Each request object it hands out returns a ResponseResult. Tests either unwrap
 * that as Success through value() or cast it to GenericError to check status codes and the mapped
 * error bodies. Most tests first call signIn, which registers a user with the anonymous token
 * fetched at construction and records userId for the account and health calls. The health-data
 * tests run inside inTokyo so dates are checked under a non-UTC default zone. The last test drives
 * InternetReachability through Robolectric's ConnectivityManager shadow.
 */
package com.galvemex.backend.manager

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import com.galvemex.backend.common.Accuracy
import com.galvemex.backend.common.Device
import com.galvemex.backend.common.HealthInterval
import com.galvemex.backend.common.HealthProfile
import com.galvemex.backend.common.HealthRecord
import com.galvemex.backend.common.HealthRecords
import com.galvemex.backend.common.HealthSyncData
import com.galvemex.backend.common.InternetReachabilityType
import com.galvemex.backend.common.LogContext
import com.galvemex.backend.common.LoggingData
import com.galvemex.backend.common.OperationIntent
import com.galvemex.backend.common.PasswordComplexityData
import com.galvemex.backend.common.ReconstructedTime
import com.galvemex.backend.common.RegisterUserData
import com.galvemex.backend.common.ResponseResult
import com.galvemex.backend.common.Status
import com.galvemex.backend.common.StepCount
import com.galvemex.backend.common.StepCountGoal
import com.galvemex.backend.common.TimeFrame
import com.galvemex.backend.common.UserData
import com.galvemex.backend.common.ValidationError
import com.galvemex.backend.standin.BackendStandIn
import java.time.Instant
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackendRequestsTest {
    /**
     * Started as a field initializer, and JUnit 4 makes a new instance for each test method, so
     * every test gets its own server; stop closes it after the test.
     */
    private val server = BackendStandIn.start()
    /**
     * Every endpoint URL and client credential is read from the server, so the requests made
     * through this facade reach that server.
     */
    private val facade = FacadeFactory(
        server.url("authenticationUrl"), server.url("backendFacadeUrl"), server.url("identityAccountUrl"),
        server.url("rendezvousUrl"), server.url("healthUrl"), server.url("dispatcherUrl"),
        server.url("fittingSessionReportingUrl"), server.setting("clientId"), server.setting("clientSecret"),
        server.setting("clientIdM2M"), server.setting("clientSecretM2M"), server.setting("apiKey")
    )
    /**
     * Fetched while the fields initialize, before any test body runs, so a failed call here fails
     * the test before it starts. Only registerUser sends this anonymous token; the other calls
     * send the token from signIn.
     */
    private val anonymous = facade.IdentityRequest().getAnonymousToken().value().accessToken

    @After
    fun stop() = server.close()

    /**
     * Casts to Success, so an error result throws ClassCastException and fails the test at that
     * call. Tests also call it with the value unused, only to assert that the call succeeded.
     */
    private fun <T> ResponseResult<T>.value() = (this as ResponseResult.Success<T>).value

    /**
     * Set only by signIn, so a test that reads it must call signIn first or the lateinit access
     * throws.
     */
    private lateinit var userId: String

    /** Registers ann and signs her in: her token; userId is hers. */
    private fun signIn(): String {
        // The new account is registered with the anonymous token. The returned userId is what the
        // account and health requests later take as their user argument.
        userId = facade.AccountRequest().registerUser(anonymous, RegisterUserData("ann@example.com", "Sunny-day-42")).value().userId
        // Signs in with the address and password just registered; the access token returned here
        // is what the rest of each test sends.
        return facade.IdentityRequest().getToken("ann@example.com", "Sunny-day-42").value().accessToken
    }

    @Test
    fun userAndSubscriptionAreKeptForTheSignedInUser() {
        val token = signIn()
        val user = UserData("Ann", "Lee", "ann@example.com", "ann", status = Status.ACTIVE)
        facade.UserRequest().createUser(token, user).value()
        assertEquals(user, facade.UserRequest().getCurrentUser(token).value())

        val subscriptions = facade.SubscriptionRequest()
        // Accepting the invite yields the signed subscription id that the link call needs, so the
        // two calls must run in this order.
        val invite = subscriptions.acceptSubscriptionByInviteCode(token, "invite-7").value()
        subscriptions.linkSubscriptionWithUser(token, invite.signedSubscriptionId, 2).value()
        // The listed id equals the invite code, so this checks that exactly one subscription, the
        // accepted one, is kept for the signed-in user.
        assertEquals(listOf("invite-7"), subscriptions.getUserSubscriptions(token).value().map { it.subscriptionId })
    }

    @Test
    fun passwordsAreCheckedForTheAccountOwner() {
        val token = signIn()
        assertEquals(true, facade.PasswordRequest().validatePasswordComplexity(token, "Sunny-day-42").value().isAccepted)
        // Passing needs both a true isValid and a non-empty operationHash for the ACCOUNT_DELETION
        // intent.
        val check = facade.IdentityAccountRequest().validatePassword(token, "Sunny-day-42", OperationIntent.ACCOUNT_DELETION).value()
        assertTrue(check.isValid && check.operationHash.isNotEmpty())
    }

    @Test
    fun reportsReachTheBackend() {
        val token = signIn()
        facade.LoggingRequest().log(token, LoggingData("app-1", "paired", 2)).value()
        // single() also asserts that the server recorded exactly one log body.
        assertEquals("paired", server.logs.single()["message"].asString)

        // The report goes out as a JSON string, but the server stores it as a nested object, which
        // is why it is read back below through asJsonObject.
        facade.DispatcherRequest().logEventReport(token, """{"event":"paired"}""", "PairingReport", false).value()
        val report = server.eventReports.single()
        assertEquals(listOf("PairingReport", "false", "paired"),
            listOf(report["payloadType"].asString, report["allowAnalytics"].asString, report["report"].asJsonObject["event"].asString))

        val session = facade.FittingSessionReportingRequest()
        // The repeated start for session "s-1" comes back as Success with status 409, so for this
        // request a conflict arrives in the value's statusCode rather than as a GenericError.
        assertEquals(200, (session.logParticipantEventStarted(token, "s-1") as ResponseResult.Success).value.statusCode)
        assertEquals(409, (session.logParticipantEventStarted(token, "s-1") as ResponseResult.Success).value.statusCode)

        val rendezvous = facade.RendezvousRequest()
        rendezvous.validateRendezvousId(token, "rid-1").value()
        rendezvous.transferRendezvousId(token, "rid-1").value()
        // After a transfer, validating the same id gives a GenericError with 404, so a transferred
        // rendezvous id no longer validates.
        assertEquals(404, (rendezvous.validateRendezvousId(token, "rid-1") as ResponseResult.GenericError).code)
    }

    /** Runs block on a device in Tokyo (UTC+9). */
    private fun <T> inTokyo(block: () -> T): T {
        // The default zone is process-wide. It is saved here and restored in finally, so a failing
        // block does not leave later tests running in Tokyo.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        return try { block() } finally { TimeZone.setDefault(zone) }
    }

    @Test
    fun profileDatesAreReadAsUtcOutsideUtc() = inTokyo {
        val token = signIn()
        // createdOn is a UTC string ending in Z. If it were read as Tokyo wall time, the instant
        // would be 01:00Z instead of 10:00Z.
        facade.AccountRequest().createHealthProfile(token, userId, HealthProfile(createdOn = "2024-05-01T10:00:00.000Z")).value()
        val profile = facade.HealthRequest().getHealthProfiles(token, userId, null, Date(0), null).value().items.single()
        assertEquals(Instant.parse("2024-05-01T10:00:00Z"), profile.createdOnUtc.toInstant())
    }

    @Test
    fun stepsOfTheLastHourAreReadBackOutsideUtc() = inTokyo {
        val token = signIn()
        val now = Date()
        // The record is stamped with the current time and marked exact, so the query below has to
        // find it inside the last hour.
        val context = LogContext(Device("SN-1", false, true), HealthInterval(3600, 1, 0), 1, ReconstructedTime(null, now, Accuracy.Exact))
        val steps = HealthSyncData(stepCount = HealthRecords(listOf(HealthRecord(StepCount(120, 40, 5), context))))
        facade.HealthRequest().sendHealthSyncData(token, userId, steps).value()
        // The window runs from 3600_000 ms (one hour) before now up to now. The record stamped at
        // now sits on the window's upper end.
        val read = facade.HealthRequest().getHealthDataStepCount(token, userId, null, Date(now.time - 3600_000), now, 10).value()
        assertEquals(StepCount(120, 40, 5), read.items.single().value)
    }

    @Test
    fun goalWithAnOffsetTimestampIsDeleted() {
        val token = signIn()
        val account = facade.AccountRequest()
        // The goal's timestamp carries a +02:00 offset. The delete passes the same string, and the
        // 404 that follows shows the goal was found and removed.
        account.sendHealthGoals(token, userId, StepCountGoal("2024-05-01T10:00:00+02:00", TimeFrame.Day, 8000)).value()
        account.deleteHealthGoalStepCount(token, userId, "2024-05-01T10:00:00+02:00").value()
        assertEquals(404, (account.getHealthGoalStepCount(token, userId) as ResponseResult.GenericError).code)
    }

    @Test
    fun callWithoutTokenIsRefusedWith401() {
        // An empty token is refused with 401, and the body maps to a single backend error named
        // "Unauthorized".
        val error = facade.UserRequest().getCurrentUser("") as ResponseResult.GenericError
        assertEquals(401 to "Unauthorized", error.code to error.error!!.backendErrorResponse.single().name)
    }

    @Test
    fun errorBodiesAreMappedToErrorResponse() {
        val token = signIn()
        // The address is already registered by signIn, so registering it again fails with 409.
        val duplicate = facade.AccountRequest().registerUser(anonymous, RegisterUserData("ann@example.com")) as ResponseResult.GenericError
        // A 409 body is read as the request's type; one that is not stays an error with its text.
        assertEquals(409, duplicate.code)
        // The message must contain both the error name and the server's text. The message is also
        // given as the assertion text, so a failure shows it.
        assertTrue(duplicate.error!!.message, listOf("AccountExists", "an account for ann@example.com exists").all { it in duplicate.error!!.message })

        val weak = facade.PasswordRequest().validatePasswordComplexity(token, "short") as ResponseResult.GenericError
        // The rejection body for "short" is decoded into the request's own type,
        // PasswordComplexityData, so its validationError can be read from the error payload.
        assertEquals(ValidationError.TOO_SHORT, (weak.error!!.payload as PasswordComplexityData).validationError)
    }

    @Test
    fun internetReachabilityReportsWhenTheLastNetworkIsLost() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Clearing all networks first means reachability starts with none, which is why the first
        // state expected below is INTERRUPTED.
        connectivity.clearAllNetworks()
        val reachability = InternetReachability(app)
        val seen = mutableListOf<InternetReachabilityType>()
        // Callbacks are posted to the main looper, so they only arrive when that looper is idled.
        // The returned token is kept for unregister.
        val token = reachability.getObservable().register(Handler(Looper.getMainLooper())) { seen += it.reachability }
        // Polls at most 200 times, idling the main looper and sleeping 10 ms each time, about two
        // seconds. It never fails by itself; the final assertEquals catches a short list.
        fun awaitSeen(count: Int) = repeat(200) { if (seen.size < count) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        val wifi = ShadowNetwork.newInstance(7)
        connectivity.setNetworkCapabilities(wifi, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        // single() also asserts that InternetReachability registered exactly one network callback.
        // Calling onAvailable directly plays the system's part.
        connectivity.networkCallbacks.single().onAvailable(wifi)
        awaitSeen(2)
        // The capabilities are removed before onLost, so when the callback runs no network with a
        // transport is left.
        connectivity.setNetworkCapabilities(wifi, null)
        connectivity.networkCallbacks.single().onLost(wifi)
        awaitSeen(3)
        // One state comes on registration with no network, one when Wi-Fi becomes available, and
        // one after it is lost.
        assertEquals(listOf(InternetReachabilityType.INTERRUPTED, InternetReachabilityType.WIFI, InternetReachabilityType.INTERRUPTED), seen)
        reachability.getObservable().unregister(token)
    }
}
