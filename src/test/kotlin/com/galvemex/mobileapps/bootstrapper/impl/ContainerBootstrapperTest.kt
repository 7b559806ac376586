/*
 * Gives the other tests a container filled by ContainerBootstrapper and a way to wait for its
 * "Core" queue, then checks what the bootstrap registers. TestProjectConfigurator supplies the
 * Robolectric application as Context and Application, and bootstrappedContainer passes the new
 * container to bootstrap as both arguments. The tests cover a logger that drops some levels, a
 * key-value store whose values reach a later container, a sequential queue on one background
 * thread, and an application state that follows an activity's lifecycle.
 */
package com.galvemex.mobileapps.bootstrapper.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.Container
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.platformabstraction.ApplicationState
import com.galvemex.mobileapps.platformabstraction.ApplicationStateObserver
import com.galvemex.mobileapps.platformabstraction.ApplicationStateProvider
import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Registers what the app's project configurator gives the others: the Context and the Application. */
class TestProjectConfigurator : AbstractContainerConfigurator() {
    override fun configure(containerRegistrar: ContainerRegistrar) {
        val application = RuntimeEnvironment.getApplication()
        // Both registrations hand out the same application object, so a request for either Context
        // or Application gets that one instance.
        containerRegistrar.registerSingletonInstance(application, Context::class.java)
        containerRegistrar.registerSingletonInstance(application, Application::class.java)
    }
}

/** A container filled as the app's start fills it. */
fun bootstrappedContainer() = Container().also { ContainerBootstrapper().bootstrap(it, it, TestProjectConfigurator()) }

/** Waits until every task dispatched to the "Core" queue before this call has run. */
fun Container.drainCoreQueue() {
    val latch = CountDownLatch(1)
    // The queue is sequential, so this task runs only after every earlier task, and its countdown
    // marks them all as done.
    resolve(SequentialDispatchQueue::class.java).dispatch { latch.countDown() }
    // The five-second bound turns a stuck queue into a failed assertion rather than a hung test.
    assertTrue(latch.await(5, TimeUnit.SECONDS))
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContainerBootstrapperTest {

    @Test
    fun theLoggerLeavesOutTheLevelsTheStartExcludes() {
        // ShadowLog can hold lines from earlier work, so clearing it first leaves only this test's
        // lines.
        ShadowLog.clear()
        val logger = bootstrappedContainer().resolve(PlatformLogger::class.java)

        // Each level logs its own name, so the expected list reads off which levels get through:
        // INFO and ERROR, in that order.
        LogLevel.values().forEach { logger.log(it, it.name) }

        val logged = ShadowLog.getLogsForTag("PlatformLogger").map { it.type to it.msg }
        assertEquals(listOf(Log.INFO to "INFO", Log.ERROR to "ERROR"), logged)
    }

    @Test
    fun aStoredValueIsReadBackAfterARestart() {
        bootstrappedContainer().resolve(KeyValueStore::class.java).apply {
            storeString("name", "left")
            storeDouble("volume", 0.25)
            storeBool("gone", true)
            removeKey("gone")
        }

        // A fresh container, so the values read below must come from storage that both containers
        // share.
        val store = bootstrappedContainer().resolve(KeyValueStore::class.java)

        // The defaults differ from what was stored, so an unsaved value would fail these checks
        // instead of passing by chance.
        assertEquals("left", store.retrieveString("name", ""))
        assertEquals(0.25, store.retrieveDouble("volume", 1.0), 0.0)
        // removeKey after storeBool leaves no trace of the key.
        assertEquals(false, store.hasKey("gone"))
    }

    @Test
    fun theCoreQueueRunsItsWorkInOrderOffTheMainThread() {
        val container = bootstrappedContainer()
        val ran = mutableListOf<Int>()
        val threads = mutableSetOf<Thread>()
        // Each task records its index and the thread it ran on; the test reads both collections
        // only after the queue is drained.
        repeat(50) { index -> container.resolve(SequentialDispatchQueue::class.java).dispatch { ran.add(index); threads.add(Thread.currentThread()) } }

        container.drainCoreQueue()

        assertEquals((0 until 50).toList(), ran)
        // All 50 tasks ran on one thread, and that thread is not the test's.
        assertEquals(1, threads.size)
        assertTrue(Thread.currentThread() !in threads)
    }

    @Test
    fun theApplicationStateFollowsTheActivities() {
        val states = mutableListOf<ApplicationState?>()
        bootstrappedContainer().resolve(ApplicationStateProvider::class.java).registerObserver(object : ApplicationStateObserver() {
            override fun onApplicationStateChanged(applicationState: ApplicationState?) {
                states.add(applicationState)
            }
        })

        // setup runs create, start and resume, which gives FOREGROUND; pause then gives INACTIVE,
        // and stop gives BACKGROUND.
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()

        assertEquals(listOf(ApplicationState.FOREGROUND, ApplicationState.INACTIVE, ApplicationState.BACKGROUND), states)
    }
}
