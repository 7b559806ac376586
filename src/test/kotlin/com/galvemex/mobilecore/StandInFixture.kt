package com.galvemex.mobilecore

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import com.galvemex.sqliteinfodbprovider.SqLiteInfoDbProvider
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * The device library as the app configures it, over the stand-in earbuds, and a clock that tests
 * run forward: background handlers wait on Robolectric's clock.
 */
object StandInFixture {
    fun configure(): MobileCoreController {
        EarbudsStandIn.reset()
        val app = RuntimeEnvironment.getApplication()
        val infoDb = SqLiteInfoDbProvider(app, "MobileInfoData.sqlite3")
        val infoAccessPoint = object : InfoAccessPoint {
            override fun getProductVersions(optionalProductKey: String?) = infoDb.getProductVersions(optionalProductKey!!)
            override fun getInfoItemString(optionalProductKey: String?, optionalProductVersion: String?, optionalItemKey: String?) =
                StringResultOrError(infoDb.getInfoItemString(optionalProductKey!!, optionalProductVersion!!, optionalItemKey!!), null)
        }
        val log = object : LogService {
            override fun debug(tag: String, message: String) { Log.d(tag, message) }
            override fun info(tag: String, message: String) { Log.i(tag, message) }
            override fun error(tag: String, message: String) { Log.e(tag, message) }
        }
        // Robolectric ends background loopers after each test, so each test gets its own.
        val thread = HandlerThread("MobileCoreTest").apply { start() }
        MobileCoreController.configure(app, Handler(thread.looper), infoAccessPoint, log, MobileCoreController.MobileCoreConfiguration(true))
        return MobileCoreController.getSharedInstance()
    }

    /** Discovers both earbuds in pairing mode and pairs them, as onboarding does. */
    fun pairBoth(controller: MobileCoreController): List<Device> {
        EarbudsStandIn.earbuds.forEach { it.enterPairingMode() }
        val found = mutableListOf<DiscoveredDevice>()
        controller.deviceDiscoveryService.startDiscovery(object : DeviceDiscoveryService.Observer {
            override fun onDeviceDiscovered(device: DiscoveredDevice) { synchronized(found) { found += device } }
            override fun onDeviceDisappeared(device: DiscoveredDevice) = Unit
            override fun onDiscoveryStopped(failure: ConnectionFailureReason?) = Unit
        })
        waitUntil { synchronized(found) { found.size == 2 } }
        controller.deviceDiscoveryService.stopDiscovery()
        return found.sortedBy { it.descriptor.fittingSide }.map { discovered ->
            val paired = AtomicReference<Device>()
            controller.pairingService.pair(discovered) { device, _ -> paired.set(device) }
            waitUntil { paired.get() != null }
            paired.get()
        }
    }

    /**
     * Runs the clock in 50 ms steps until the condition holds, for at most two simulated minutes.
     * Before each step the background loopers catch up with what is due.
     */
    fun waitUntil(condition: () -> Boolean) {
        repeat(2400) {
            if (condition()) return
            step()
        }
        assertTrue("condition not met in time", condition())
    }

    /** One 50 ms step of the clock, after the background loopers have caught up with what is due. */
    fun step() {
        catchUp()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS))
        Thread.sleep(2)
    }

    const val STEP_MILLIS = 50L

    /** Loopers that did not reach a catch-up mark in time; they are not waited for again until they do. */
    private val behind = WeakHashMap<Looper, CountDownLatch>()

    /**
     * Lets each background looper run what is due before the clock moves on, waiting on real time (a
     * second at most), so that the clock does not run ahead of threads that a busy machine holds back.
     */
    private fun catchUp() {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(1)
        ShadowLooper.getAllLoopers().filter { it !== Looper.getMainLooper() && it.thread.isAlive && behind[it]?.count != 1L }.forEach { looper ->
            val done = CountDownLatch(1)
            if (Handler(looper).post { done.countDown() } && !done.await(deadline - System.nanoTime(), TimeUnit.NANOSECONDS)) behind[looper] = done
        }
    }
}
