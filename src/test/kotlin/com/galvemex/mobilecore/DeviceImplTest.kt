/*
 * Tests a paired Device of the device library. setUp configures the controller and pairs both
 * earbuds through StandInFixture, the left Device is kept, and tearDown disposes the shared
 * controller. Client records each connection callback as a string, and connect waits until one
 * reads "connected". Every wait goes through waitUntil, which steps the fixture's clock and fails
 * the test if the condition never holds.
 */
package com.galvemex.mobilecore

import com.galvemex.mobilecore.StandInFixture.waitUntil
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceImplTest {
    /**
     * Index 0 is the left earbud because pairBoth sorts by fitting side, as the first test's
     * HDSide.Left assertion confirms.
     */
    private lateinit var left: Device

    /** Records a client's connection callbacks. */
    private class Client : ConnectionManager.ConnectionObserver {
        /**
         * A CopyOnWriteArrayList, because callbacks arrive on the library's handler thread while
         * the test thread reads the list.
         */
        val events = CopyOnWriteArrayList<String>()
        override fun onConnecting(device: Device) { events += "connecting" }
        override fun onConnected(device: Device) { events += "connected" }
        override fun onConnectionFailed(device: Device, reason: ConnectionFailureReason) { events += "failed $reason" }
        override fun onDisconnecting(device: Device) { events += "disconnecting" }
        override fun onDisconnected(device: Device, reason: DisconnectReason) { events += "disconnected $reason" }
        override fun onOpenOptionsChanged(device: Device, openOptions: OpenOptions) = Unit
    }

    /**
     * Only exclusive and autoReconnect vary between tests; every other option is fixed.
     */
    private fun options(exclusive: Boolean = false, autoReconnect: Boolean = false) =
        OpenOptions(OpenOptions.ConnectionMode.Standard, 20, 11, true, null, false, exclusive, autoReconnect)

    private fun connect(options: OpenOptions) = Client().also { client ->
        left.requestConnection(options, client)
        waitUntil { "connected" in client.events }
    }

    @Before
    fun setUp() {
        left = StandInFixture.pairBoth(StandInFixture.configure())[0]
    }

    @After
    fun tearDown() = MobileCoreController.dispose()

    @Test
    fun opensAConnectionThatReportsTheEarbud() {
        val client = connect(options())
        assertEquals(listOf("connecting", "connected"), client.events)
        assertEquals("EB1L0001", left.descriptor.serialNumber)
        assertEquals("EB1;1.0.0.0", left.descriptor.productId)
        assertEquals(HDSide.Left, left.descriptor.fittingSide)
    }

    @Test
    fun anExclusiveClientOverrulesTheOthersUntilItLeaves() {
        val shared = connect(options(autoReconnect = true))
        val exclusive = Client()
        val handle = left.requestConnection(options(exclusive = true), exclusive)
        waitUntil { "connected" in exclusive.events }
        // The exclusive client overrules the shared one, which sees a disconnect with reason
        // Overruled.
        assertEquals(listOf("connecting", "connected", "disconnecting", "disconnected Overruled"), shared.events)

        val refused = Client()
        left.requestConnection(options(), refused)
        waitUntil { refused.events.isNotEmpty() }
        // A refused request fails without the connecting callback that precedes the failure in the
        // forgotten-pairing test.
        assertEquals(listOf("failed ExclusiveConnection"), refused.events)

        left.releaseConnection(handle, 0L)
        // Six events: the four above plus a new connecting and connected. The shared client gets
        // these without asking again because it set autoReconnect.
        waitUntil { shared.events.size == 6 }
        assertEquals(listOf("connecting", "connected"), shared.events.takeLast(2))
    }

    @Test
    fun reconnectsByItselfAfterTheEarbudRestarts() {
        val client = connect(options(autoReconnect = true))
        left.reboot()
        // A reboot ends the link with RemoteTerminated, and autoReconnect brings it back with no
        // new request.
        waitUntil { client.events.count { it == "connected" } == 2 }
        assertEquals(listOf("connecting", "connected", "disconnected RemoteTerminated", "connecting", "connected"), client.events)
    }

    @Test
    fun aConnectFailsWithTheReasonWhenTheEarbudForgotThePhone() {
        EarbudsStandIn.left.forgetPairing()
        val client = Client()
        left.requestConnection(options(), client)
        // The connect starts and then fails with RemotePairingLost, so both events are awaited.
        waitUntil { client.events.size == 2 }
        assertEquals(listOf("connecting", "failed RemotePairingLost"), client.events)
    }

    @Test
    fun aWrittenObjectIsNotifiedAndReadBack() {
        connect(options())
        val id = ObjectId(0x20)
        val notified = CopyOnWriteArrayList<ObjectResponse>()
        left.registerObserver(setOf(id), object : ObjectNotifier.ObjectObserver {
            override fun onObjectsNotified(device: Device, responses: List<ObjectResponse>) { notified += responses }
        })

        // write returns null when it raises no error. The observer then receives the written
        // payload with a null context.
        assertNull(left.write(listOf(ObjectMessage(id, null, ObjectPayload(byteArrayOf(7, 8, 9))))))
        waitUntil { notified.isNotEmpty() }
        assertEquals(listOf(ObjectResponse(id, null, ObjectPayload(byteArrayOf(7, 8, 9)))), notified)

        val read = AtomicReference<ObjectReader.ReadResult>()
        left.readAsync(listOf(ObjectRequest(id, ArrayContext(1, 2))), ObjectAccessPriority.HighPriority) { read.set(it) }
        waitUntil { read.get() != null }
        assertNull(read.get().error)
        // Of the written 7, 8, 9, the read with ArrayContext(1, 2) returns 8 and 9, the two bytes
        // from index 1.
        assertArrayEquals(byteArrayOf(8, 9), read.get().responses.single().content.content)
    }
}
