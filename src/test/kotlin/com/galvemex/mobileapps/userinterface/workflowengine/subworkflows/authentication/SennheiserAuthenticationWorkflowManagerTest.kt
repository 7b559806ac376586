/*
 * Runs the authentication step of the workflow engine end to end under Robolectric. signIn
 * controls what connectivity the app sees and builds a live AppCompatActivity. It then registers
 * the activity, activity manager, authentication service, B2C providers and state provider in the
 * workflow container. Next it starts the manager, asks for authentication and pumps the main
 * looper until the step finishes or a new screen is recorded. One test checks what a successful
 * sign-in stores, the other which screen each failure outcome leads to.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.authentication

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.galvemex.mobileapps.ditutility.Container
import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.auth.SennheiserAuthenticationService
import com.galvemex.mobileapps.userinterface.auth.SennheiserAuthenticationServiceImpl
import com.galvemex.mobileapps.userinterface.auth.msalb2capp.B2CAppProvider
import com.galvemex.mobileapps.userinterface.auth.msalb2capp.B2CAppProviderImpl
import com.galvemex.mobileapps.userinterface.auth.msalb2capp.B2CConfigurationProvider
import com.galvemex.mobileapps.userinterface.auth.msalb2capp.B2CConfigurationProviderImpl
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.ActivityWrapper
import com.galvemex.mobileapps.userinterface.workflowengine.FakeDevices
import com.galvemex.mobileapps.userinterface.workflowengine.RecordingScreens
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.workflowContainer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Sign-in through the app's authentication service and the MSAL stand-in, as the container builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SennheiserAuthenticationWorkflowManagerTest {

    /**
     * Shared by every signIn call of a test, so in the failure test each call appends to the same
     * record and is checked through its last entry.
     */
    private val screens = RecordingScreens()
    /**
     * Set only by the finish callback passed to start and never reset, so it is false at the end
     * only if no call in the test finished the step.
     */
    private var finished = false

    @After
    fun clearSettings() {
        // signIn sets this property only when an outcome is given, so a value left from one test
        // would steer a later sign-in that passes none.
        System.clearProperty("msal.standin.outcome")
    }

    /**
     * With online false the active network gets capabilities without INTERNET. With outcome null
     * the property is left as it is. Returns the container so a test can resolve the same
     * instances the sign-in used.
     */
    private fun signIn(online: Boolean = true, outcome: String? = null): Container {
        outcome?.let { System.setProperty("msal.standin.outcome", it) }
        val application = RuntimeEnvironment.getApplication()
        val connectivity = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Queries for the active network's capabilities see INTERNET only when online is true.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        application.setTheme(R.style.AppTheme)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = workflowContainer(FakeDevices(), screens, SennheiserAuthenticationWorkflowManager::class.java).apply {
            registerSingletonInstance(ActivityWrapper(activity), ActivityWrapper::class.java)
            registerSingletonInstance(com.galvemex.mobileapps.userinterface.impl.ActivityManager(this), ActivityManager::class.java)
            // The service and both providers are singletons, so the service a test resolves
            // afterwards is the one that signed in.
            registerSingleton(SennheiserAuthenticationServiceImpl::class.java, SennheiserAuthenticationService::class.java)
            registerSingleton(B2CAppProviderImpl::class.java, B2CAppProvider::class.java)
            registerSingleton(B2CConfigurationProviderImpl::class.java, B2CConfigurationProvider::class.java)
            registerType(SennheiserAuthenticationWorkflowStateProviderImpl::class.java, SennheiserAuthenticationWorkflowStateProvider::class.java)
        }
        val manager = container.resolve(SennheiserAuthenticationWorkflowManager::class.java)
        // canStart must hold before start. After a successful sign-in it turns false, as the first
        // test checks.
        assertTrue(manager.canStart())
        manager.start(true, { finished = true }, {}, { _, _, _ -> }, NavigationDirection.FORWARD)
        assertEquals(WorkflowScreen.SIGN_IN, screens.last)
        // The screen count before authentication, so the loop below can tell when an error screen
        // has been added.
        val shown = screens.shown.size
        manager.startAuthentication()
        // The service signs in on a background dispatcher and answers on the main thread.
        val deadline = System.currentTimeMillis() + 5000
        // Stops on finish, on one more recorded screen, or after five seconds of real time. A
        // timeout does not fail here; the caller's assertions do. For example, the cancel outcome
        // adds MUST_SIGN_IN_WARNING, the size grows from shown to shown plus one and the loop
        // ends.
        while (!finished && screens.shown.size == shown && System.currentTimeMillis() < deadline) {
            // Runs what the service posted to the main looper. The short sleep gives the
            // background dispatcher real time to progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return container
    }

    @Test
    fun aSignInOfTheNamedAccountIsStoredAndEndsTheStep() {
        val container = signIn()
        assertTrue(finished)
        assertFalse(container.resolve(SennheiserAuthenticationWorkflowManager::class.java).canStart())
        // getUserData is a suspend function, so runBlocking waits for its result.
        val user = runBlocking { container.resolve(SennheiserAuthenticationService::class.java).getUserData(false) }
        assertEquals("Alex Example", user?.displayName)
        assertEquals("alex.example@example.com", user?.email)
        assertTrue(container.resolve(KeyValueStore::class.java).retrieveBool("createdAccountOrLoggedIn", false))
    }

    @Test
    fun aClosedSignInAnUnreachableNetworkAndAServerErrorEachGetTheirScreen() {
        // The three calls share screens, so each outcome is checked right after its own call.
        signIn(outcome = "cancel")
        assertEquals(WorkflowScreen.MUST_SIGN_IN_WARNING, screens.last)
        signIn(online = false)
        assertEquals(WorkflowScreen.NO_NETWORK, screens.last)
        signIn(outcome = "server_error")
        assertEquals(WorkflowScreen.SERVER_ERROR, screens.last)
        assertFalse(finished)
    }
}
