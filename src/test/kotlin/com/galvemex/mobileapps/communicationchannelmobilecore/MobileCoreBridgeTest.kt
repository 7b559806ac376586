/*
 * Drives MobileCoreBridge against the EarbudsStandIn earbuds, end to end. Both earbuds are put in
 * pairing mode, discovered, and paired. A connection to the left one is then opened with a battery
 * object request, and an object is written, seen by an observer, and read back in part. Callbacks
 * arrive on other threads, so every step waits with StandInFixture.waitUntil on a thread-safe
 * collection or reference. tearDown deactivates the bridge, which each test must assign first.
 */
package com.galvemex.mobileapps.communicationchannelmobilecore

import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.bootstrapper.impl.bootstrappedContainer
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.samaccess.DeviceObjectNotifierRepositoryBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.samaccess.ObjectResponse
import com.galvemex.mobilecore.EarbudsStandIn
import com.galvemex.mobilecore.SimulatedEarbud
import com.galvemex.mobilecore.StandInFixture.waitUntil
import com.google.android.gms.tasks.CancellationTokenSource
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MobileCoreBridgeTest {
    private lateinit var bridge: MobileCoreBridge

    @After
    fun tearDown() = bridge.deactivate()

    /** Discovers the earbuds in pairing mode and pairs both; the paired handles by side. */
    private fun pairBoth(): Map<Side, ByteArray> {
        EarbudsStandIn.earbuds.forEach { it.enterPairingMode() }
        // Discovery reports may come from another thread, so the list tolerates concurrent adds
        // while waitUntil reads it.
        val found = CopyOnWriteArrayList<DiscoveredDeviceBridge>()
        bridge.discoveryBridge.startDiscovery(object : DiscoveryObserverBridge() {
            override fun deviceDiscovered(device: DiscoveredDeviceBridge) { found += device }
            override fun deviceDisappeared(handleId: Int) = Unit
            override fun discoveryStopped(reason: ConnectionFailureReasonBridge?) = Unit
        })
        waitUntil { found.size == 2 }
        bridge.discoveryBridge.stopDiscovery()
        // Both discovered earbuds must be marked supported before pairing is attempted.
        assertEquals(listOf(true, true), found.map { it.isSupported })

        // Keyed by the side each device was discovered on, so the map ends with one handle per
        // side; the callback takes the handle as non-null.
        val paired = ConcurrentHashMap<Side, ByteArray>()
        found.forEach { device ->
            bridge.pairingBridge.pair(device.handleId, object : PairingObserverBridge() {
                override fun pairingFinished(handleId: Int, pairedDeviceHandle: ByteArray?, error: ConnectionFailureReasonBridge?) {
                    paired[device.side] = pairedDeviceHandle!!
                }
            })
        }
        waitUntil { paired.size == 2 }
        // The bridge's own list of paired handles agrees with the callbacks.
        assertEquals(2, bridge.pairingBridge.pairedDeviceHandles.size)
        return paired
    }

    @Test
    fun pairsTheEarbudsAndWorksWithTheirObjectsOverAConnection() {
        // Resets the earbuds before a fresh container builds the bridge, so earlier tests leave no
        // pairing or firmware state behind.
        EarbudsStandIn.reset()
        bridge = bootstrappedContainer().resolve(MobileCoreBridge::class.java)
        // Resolving the bridge leaves it already active, with no separate activation call.
        assertEquals(ActivationStatus.ACTIVE, bridge.status)
        val left = pairBoth().getValue(Side.LEFT)

        // Opening blocks its caller until the link is up, so it runs beside the clock.
        val connection = bridge.connectionRepositoryBridge.getConnection(left)!!
        val opened = AtomicReference<OpenResultBridge>()
        // The token comes from a fresh source that nothing cancels, so the open runs to its end.
        val options = OpenOptionsBridge(ConnectionModeBridge.STANDARD, false, false, false, CancellationTokenSource().token)
        // The worker thread sets the result once open returns, and waitUntil polls for it.
        thread { opened.set(connection.open(options, arrayListOf(ObjectRequest(SimulatedEarbud.BATTERY_OBJECT)))) }
        waitUntil { opened.get() != null }
        assertNull(opened.get().error)
        // The one requested object comes back in the open result, with a single payload byte of
        // 100.
        assertArrayEquals(byteArrayOf(100), opened.get().responses!!.single().payload)
        assertEquals(ConnectionStateBridge.OPEN, connection.getConnectionState())

        val notified = CopyOnWriteArrayList<ObjectResponse>()
        // The observer is registered for object id 0x20 on the left earbud's handle.
        bridge.deviceObjectNotifierRepositoryBridge.registerObserver(left, listOf(0x20), object : DeviceObjectNotifierRepositoryBridge.Observer {
            override fun onObjectsNotified(pairedDeviceHandle: ByteArray, responses: List<ObjectResponse>) { notified += responses }
        })
        // writeObjects returns null when the write goes through, and the earbud then notifies the
        // observer of the written 0x20 payload.
        assertNull(bridge.deviceObjectWriterRepositoryBridge.writeObjects(left, listOf(ObjectResponse(0x20, null, null, byteArrayOf(5, 6, 7)))))
        waitUntil { notified.isNotEmpty() }
        assertArrayEquals(byteArrayOf(5, 6, 7), notified.single().payload)

        // Reading 0x20 with the arguments 1 and 2 returns [6, 7] out of the written [5, 6, 7],
        // which matches taking two bytes from index 1.
        val read = bridge.deviceObjectReaderRepositoryBridge.readObjects(left, listOf(ObjectRequest(0x20, 1, 2))).getOrThrow()
        assertArrayEquals(byteArrayOf(6, 7), read.single().payload)
    }
}
