/*
 * Drives the screen shown when a connection is lost. The user taps reconnect, the view model asks
 * the connection service to connect, and two service observers report back the available sides and
 * the connection state of each side. Each connection update picks one of three statuses, sets the
 * spinner control and the bound description text to match, and on success pops the back stack 500
 * ms later if the view model is still started. initializeViews must run before start, and
 * connection updates are ignored until the available sides are known.
 */
package com.galvemex.mobileapps.userinterface.settings

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase
import com.galvemex.mobileapps.userinterface.common.serviceobservers.AvailableSidesObserver
import com.galvemex.mobileapps.userinterface.common.serviceobservers.HiConnectionObserver
import com.galvemex.mobileapps.userinterface.common.serviceobservers.isDisconnected
import com.galvemex.mobileapps.userinterface.common.serviceobservers.toConnectedSides
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.databinding.NoconnectionFragmentBinding

class NoConnectionsViewModel(private val activityManager: ActivityManager,
                             private val connectionService: ConnectionService,
                             private val platformLogger: PlatformLogger)
    : BluetoothPermissionViewModelBase() {

    // PRIVATE FIELDS
    private var availableSides: Sides = Sides.NOT_SET
    private var connectedSides: Sides = Sides.NOT_SET
    /**
     * Starts as CONNECTING, so the description shows the reconnecting text until an update or a
     * click changes it.
     */
    private var connectionStatus: ConnectionStatus = ConnectionStatus.CONNECTING
    /**
     * Set by initializeViews and checked by start, so the lateinit spinnerControl is known to be
     * assigned once the view model is started.
     */
    private var areViewsInitialized = false

    // BINDINGS AND OBSERVABLES
    @Bindable
    fun getSpinnerStatusDescription(): String {
        // Runs again whenever notifyPropertyChanged(BR.spinnerStatusDescription) makes the binding
        // re-read it; the when covers every ConnectionStatus value, so each branch returns a
        // string from the current activity's base context.
        with(activityManager.currentActivity.baseContext) {
            when (connectionStatus) {
                ConnectionStatus.CONNECTING -> {
                    return getString(R.string.noconnection_reconnecting)
                }
                ConnectionStatus.CONNECTED -> {
                    return getString(R.string.noconnection_reconnected)
                }
                ConnectionStatus.ERROR -> {
                    return getString(R.string.noconnection_error)
                }
            }
        }
    }
    /**
     * Spinner visibility is false until the reconnect button is clicked, and start resets it to
     * false.
     */
    var isSpinnerVisible = ObservableBoolean(false)
    /**
     * The reconnect button is disabled while a reconnect is pending; start re-enables it, and so
     * does any update that reports a side as disconnected.
     */
    var isReconnectButtonEnabled = ObservableBoolean(true)

    // OBSERVERS
    private val availableSidesObserver: AvailableSidesObserver = AvailableSidesObserver { sides ->
        updateAvailableSides(sides)
    }
    /**
     * Both observers are held in fields, so the same instances passed to register are later passed
     * to unregister.
     */
    private val hiConnectionObserver: HiConnectionObserver = HiConnectionObserver { hiConnectionSideCollection ->
        updateConnectedSides(hiConnectionSideCollection)
    }

    // CONTROLS
    private lateinit var spinnerControl: SpinnerControl

    fun initializeViews(binding: NoconnectionFragmentBinding) {
        // take the spinner control from the binding
        spinnerControl = binding.noconnectionSpinner

        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    // LIFECYCLE MESSAGES
    override fun start() {
        // Runs the base start first, fails fast if initializeViews has not run, then resets both
        // observables so a restarted screen shows the button enabled and the spinner hidden.
        super.start()

        ensureViewsAreInitialized()

        // Initialize the bindings
        isSpinnerVisible.set(false)
        isReconnectButtonEnabled.set(true)
    }

    override fun registerObservers() {
        // Registration is asynchronous; updates arrive through the observer lambdas, which forward
        // to updateAvailableSides and updateConnectedSides.
        connectionService.registerAvailableSidesObserverAsync(availableSidesObserver)
        connectionService.registerHiConnectionObserverAsync(hiConnectionObserver)
    }

    override fun unregisterObservers() {
        connectionService.unregisterAvailableSidesObserverAsync(availableSidesObserver)
        connectionService.unregisterHiConnectionObserverAsync(hiConnectionObserver)
    }

    // OBSERVER UPDATE METHODS
    private fun updateAvailableSides(sides: Sides) {
        availableSides = sides
    }

    private fun updateConnectedSides(connectionStateSideCollection: SideCollection<ConnectionState>) {
        // We need the available sides when updating the connected sides, so wait until the available sides are known
        if (availableSides == Sides.NOT_SET) {
            // Updates that arrive before the first available-sides value are dropped, not queued;
            // the first connection update after the sides are known is the first one acted on.
            return
        }

        // Convert the provided connected side collection to sides
        val sides = connectionStateSideCollection.toConnectedSides()
        platformLogger.log(LogLevel.DEBUGGING, "NoConnectionsViewModel: updateConnectedSides: ${sides}")

        // Check whether any side is disconnected
        val isOneSideDisconnected = connectionStateSideCollection.any { it.isDisconnected() }

        // Take action based on whether disconnected, connected or still connecting
        if (isOneSideDisconnected) {
            // Connection is not possible based on current connection state
            connectionStatus = ConnectionStatus.ERROR
            // A disconnected side takes priority over the equality check below. For example, if
            // one side is disconnected and the other connected, the status is ERROR, the spinner
            // gets 2 and the button is re-enabled for another attempt.
            spinnerControl.setStatus(2)
            notifyPropertyChanged(BR.spinnerStatusDescription)
            isReconnectButtonEnabled.set(true)
        } else if (sides == availableSides) {
            // Connection successful
            platformLogger.log(LogLevel.DEBUGGING, "NoConnectionsViewModel: Connected, dismissing in 500 ms")
            // Reached only when no side is disconnected and the connected sides equal the
            // available ones, for example when both sides are available and both are connected.
            connectionStatus = ConnectionStatus.CONNECTED
            spinnerControl.setStatus(1)
            notifyPropertyChanged(BR.spinnerStatusDescription)

            // Retrieve fragment manager
            val activity = activityManager.currentActivity as AppCompatActivity
            // The fragment manager comes from the activity that is current when the connection
            // succeeds, and the runnable captures it.
            val fragmentManager = activity.supportFragmentManager

            // Dismiss after a delay
            val delayedDismiss = Runnable {
                // Checked when the 500 ms delay ends, so the back stack is not popped if the view
                // model was stopped in the meantime.
                if (isStarted) {
                    fragmentManager.popBackStack()

                    platformLogger.log(LogLevel.DEBUGGING, "NoConnectionsViewModel: Connected, dismissed")
                }
            }

            // Posting to the main looper runs the back-stack pop on the UI thread, whatever thread
            // delivered the update.
            Handler(Looper.getMainLooper()).postDelayed(delayedDismiss, 500L)
        } else
        {
            // Connection in progress
            connectionStatus = ConnectionStatus.CONNECTING
            // No side is disconnected, but the connected sides differ from the available ones, for
            // example when only one of two available sides has connected so far; the reconnecting
            // state stays shown.
            spinnerControl.setStatus(0)
            notifyPropertyChanged(BR.spinnerStatusDescription)
        }

        // Store connected sides
        connectedSides = sides
    }

    // CONTROL EVENT HANDLERS
    fun onReconnectButtonClicked(view: View) {
        // Shows the spinner and disables the button, so no further connect request can be made
        // until an ERROR update re-enables it; the description switches to the reconnecting text
        // before connectAsync is called.
        isSpinnerVisible.set(true)
        isReconnectButtonEnabled.set(false)

        connectionStatus = ConnectionStatus.CONNECTING
        notifyPropertyChanged(BR.spinnerStatusDescription)
        connectionService.connectAsync()
    }

    /**
     * Selects both the description string and the number passed to spinnerControl.setStatus.
     */
    private enum class ConnectionStatus {
        CONNECTING,
        ERROR,
        CONNECTED
    }
}
