package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connecting

import android.view.View

import androidx.databinding.Bindable

import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.audiologicalcore.contains
import com.galvemex.mobileapps.audiologicalcore.get
import com.galvemex.mobileapps.audiologicalcore.set
import com.galvemex.mobileapps.audiologicalcore.toSides
import com.galvemex.mobileapps.coreutilities.localization.TranslationManager
import com.galvemex.mobileapps.hdpairingservices.PairingErrorCode
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.controls.ConnectionState
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.PairingWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.pairing.DevicePairingState
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.pairing.PairingEventObserver

/**
 * Implementation of a specialized view model for [PairingConnectingFragment].
 */
open class PairingConnectingViewModelBase(
    private val pairingWorkflowManager: PairingWorkflowManager,
    private val translationManager: TranslationManager,
    private val activityManager: ActivityManager,
    analyticsLogger: AnalyticsLogger,
    private val platformLogger: PlatformLogger
) :
    OnboardingViewModel(activityManager, analyticsLogger, platformLogger) {

    // Connection state for each side.
    private val connectionStateSideCollection = SideCollection<ConnectionState>()

    // The pairing error code for each side.
    private val pairingErrorCodeSideCollection = SideCollection<PairingErrorCode>()

    // The fitting side.
    private var fittingSides = Sides.NOT_SET

    // Name of the hearing aid for each side.
    private val deviceNameSideCollection = SideCollection<String>()

    // Observer of the device pairing results.
    private val pairingEventObserver = object : PairingEventObserver {
        // Every side is visited for each result. A side whose state is none of the three handled
        // types keeps its previous connection state.
        override fun onPairingResult(pairingState: SideCollection<DevicePairingState>) {
            platformLogger.log(LogLevel.DEBUGGING, "PairingConnectingViewModel::onPairingResult()")

            for (side in Side.values()) {
                val pairingState = pairingState.get(side)
                when (pairingState) {
                    is DevicePairingState.PairedSuccessfully -> {
                        setHiConnectionState(side, ConnectionState.ConnectionSuccessful, pairingState.errorCode)
                    }
                    is DevicePairingState.PairingFailed -> {
                        setHiConnectionState(side, ConnectionState.ConnectionFailed, pairingState.errorCode)
                    }
                    is DevicePairingState.Pairing -> {
                        setHiConnectionState(side, ConnectionState.Connecting, pairingState.errorCode)
                    }
                }
            }
        }

    }

    /** Name of left hearing instrument (first connected devices). */
    @get:Bindable
    val leftHiName: String
        get() {
            return deviceNameSideCollection.get(Side.LEFT)
        }

    /** Name of right hearing instrument (first connected devices). */
    @get:Bindable
    val rightHiName: String
        get() {
            return deviceNameSideCollection.get(Side.RIGHT)
        }

    /** Returns true if a left hearing instrument is available. */
    @get:Bindable
    val hasLeftHi: Boolean
        get() {
            // True only when fittingSides includes the left side; with NOT_SET this is false.
            return fittingSides.contains(Sides.LEFT)
        }

    /** Returns true if a right hearing instrument is available. */
    @get:Bindable
    val hasRightHi: Boolean
        get() {
            return fittingSides.contains(Sides.RIGHT)
        }

    /** Current hearing instrument connection status on left side. For example, if the connection was established successfully. */
    @get:Bindable
    val leftHiConnectionState: ConnectionState
        get() {
            return connectionStateSideCollection.get(Side.LEFT)
        }

    /** Current hearing instrument connection status on right side. For example, if the connection was established successfully. */
    @get:Bindable
    val rightHiConnectionState: ConnectionState
        get() {
            return connectionStateSideCollection.get(Side.RIGHT)
        }

    /** Current hearing instrument connection status on right side as a text. For example, if the connection was established successfully. */
    @get:Bindable
    val rightHiConnectionString: String
        get() {
            return getConnectionStatusSide(rightHiConnectionState)
        }

    /** Current hearing instrument connection status on left side as a text. For example, if the connection was established successfully. */
    @get:Bindable
    val leftHiConnectionString: String
        get() {
            return getConnectionStatusSide(leftHiConnectionState)
        }

    /** Returns true if the left side was successfully connected. */
    @get:Bindable
    val leftHiConnected: Boolean
        get() {
            return leftHiConnectionState == ConnectionState.ConnectionSuccessful
        }

    /** Returns true if the right side was successfully connected. */
    @get:Bindable
    val rightHiConnected: Boolean
        get() {
            return rightHiConnectionState == ConnectionState.ConnectionSuccessful
        }

    /** Returns true if both sides were successfully connected. */
    @get:Bindable
    val allHisConnected: Boolean
        get() {
            // Both sides must succeed. A side that is not fitted starts as None and stays None
            // unless a pairing result reports it, so with one fitted side this is normally false.
            return rightHiConnectionState == ConnectionState.ConnectionSuccessful && leftHiConnectionState == ConnectionState.ConnectionSuccessful
        }

    /** Returns true if connecting completed with a failure on the left or the right side or on both. */
    val hasPairingCompletedWithFailure: Boolean
        /**
         * The annotation sits on the getter here, but it still generates
         * BR.hasPairingCompletedWithFailure, which setHiConnectionState notifies.
         */
        @Bindable
        get() {
            platformLogger.log(LogLevel.DEBUGGING, "PairingConnectingViewModel::hasPairingCompletedWithFailure()")

            val leftHiConnectionState = this.connectionStateSideCollection.get(Side.LEFT)
            val rightHiConnectionState = this.connectionStateSideCollection.get(Side.RIGHT)

            // For a single fitted side, only that side's state counts. For BOTH, failure is
            // reported only once neither side is still Connecting. For example, left failed with
            // right Connecting gives false, and left failed with right successful gives true. None
            // counts as not connecting. NOT_SET always gives false.
            when (fittingSides) {
                Sides.LEFT -> return leftHiConnectionState == ConnectionState.ConnectionFailed
                Sides.RIGHT -> return rightHiConnectionState == ConnectionState.ConnectionFailed
                Sides.BOTH -> return leftHiConnectionState != ConnectionState.Connecting
                    && rightHiConnectionState != ConnectionState.Connecting
                    && (leftHiConnectionState == ConnectionState.ConnectionFailed || rightHiConnectionState == ConnectionState.ConnectionFailed)

                else -> return false
            }
        }

    /** Returns true if pairing failed on all sides. */
    val hasPairingFailureOnAllSides: Boolean
        @Bindable
        get() {
            platformLogger.log(LogLevel.DEBUGGING, "PairingConnectingViewModel::hasPairingFailureOnAllSides()")

            val leftHiConnectionState = this.connectionStateSideCollection.get(Side.LEFT)
            val rightHiConnectionState = this.connectionStateSideCollection.get(Side.RIGHT)

            when (fittingSides) {
                Sides.LEFT -> return leftHiConnectionState == ConnectionState.ConnectionFailed
                Sides.RIGHT -> return rightHiConnectionState == ConnectionState.ConnectionFailed
                // For BOTH, one failed side with one successful side gives false; both sides must
                // have failed.
                Sides.BOTH -> return leftHiConnectionState == ConnectionState.ConnectionFailed
                    && rightHiConnectionState == ConnectionState.ConnectionFailed
                else -> return false
            }
        }

    /**
     * @see OnboardingViewModel.create
     */
    override fun create() {
        // Every side is reset to None with error NONE before the fitting sides are read. If no
        // pairing devices are available, all sides stay None.
        super.create()

        platformLogger.log(LogLevel.DEBUGGING, "PairingConnectingViewModel::create()")

        for (side in Side.values()) {
            this.pairingErrorCodeSideCollection.set(side, PairingErrorCode.NONE)
            this.setHiConnectionState(side, ConnectionState.None, PairingErrorCode.NONE)
        }
        initializeFittingSides()
    }

    /**
     * @see OnboardingViewModel.start
     * register the pairing observer
     */
    override fun start() {
        platformLogger.log(LogLevel.DEBUGGING, "PairingConnectingViewModel::start()")
        // Registered before super.start(). stop() removes the observer after super.stop(), so the
        // observer is active for the whole started period.
        pairingWorkflowManager.addPairingObserver(this.pairingEventObserver)
        super.start()
    }

    /**
     * @see OnboardingViewModel.stop
     * unregister the pairing observer
     */
    override fun stop() {
        platformLogger.log(LogLevel.DEBUGGING, "PairingConnectingViewModel::stop()")
        super.stop()
        // Removing the observer stops pairing results from updating this view model while it is
        // stopped.
        pairingWorkflowManager.removePairingObserver(this.pairingEventObserver)
    }

    /**
     * Handler called when "Retry" button is clicked.
     */
    fun onRetryButtonClicked(view: View) {
        platformLogger.log(LogLevel.DEBUGGING, "PairingConnectingViewModel::onRetryButtonClicked()")
        // Retry goes through the same path as the Previous button of the workflow.
        pairingWorkflowManager.onPreviousButtonClick()
    }

    /**
     * Gets the status text for the given connection state.
     */
    private fun getConnectionStatusSide(connectionState: ConnectionState): String {
        platformLogger.log(LogLevel.DEBUGGING, "PairingConnectingViewModel::getConnectionStatusSide()")

        return when (connectionState) {
            // None and Unknown show the same text as Connecting. Every branch reads from the
            // current activity, so an activity must be available.
            ConnectionState.None -> return activityManager.currentActivity.getString(R.string.pairing_status_connecting)
            ConnectionState.Unknown -> return activityManager.currentActivity.getString(R.string.pairing_status_connecting)
            ConnectionState.Connecting -> return activityManager.currentActivity.getString(R.string.pairing_status_connecting)
            ConnectionState.ConnectionFailed -> return activityManager.currentActivity.getString(R.string.pairing_status_failed)
            ConnectionState.ConnectionSuccessful -> return activityManager.currentActivity.getString(R.string.pairing_hi_status_connected)
        }
    }

    /**
     * Set the property for the connection states.
     */
    protected open fun setHiConnectionState(
        side: Side,
        connectionState: ConnectionState,
        pairingErrorCode: PairingErrorCode
    ) {
        platformLogger.log(LogLevel.DEBUGGING, "PairingConnectingViewModel::setHiConnectionState()")

        // The state is stored before the notifications, so bindings that re-read the getters see
        // the new value. The aggregate flags are notified on every change, whichever side changed.
        connectionStateSideCollection.set(side, connectionState)
        notifyPropertyChanged(if (side == Side.LEFT) BR.leftHiConnectionState else BR.rightHiConnectionState)
        notifyPropertyChanged(if (side == Side.LEFT) BR.leftHiConnectionString else BR.rightHiConnectionString)
        notifyPropertyChanged(if (side == Side.LEFT) BR.leftHiConnected else BR.rightHiConnected)
        notifyPropertyChanged(BR.allHisConnected)
        notifyPropertyChanged(BR.hasPairingCompletedWithFailure)
        notifyPropertyChanged(BR.hasPairingFailureOnAllSides)
        // The error code is stored after the notifications; no bindable property is notified for
        // it.
        pairingErrorCodeSideCollection.set(side, pairingErrorCode)
    }

    /**
     * Initializes the selected hearing instruments and connection states.
     */
    private fun initializeFittingSides() {

        platformLogger.log(LogLevel.DEBUGGING, "PairingConnectingViewModel::initializeFittingSides()")

        // Retrieve pairing side and device name
        val pairingDevices = pairingWorkflowManager.pairingDevices ?: return
        // The fitting sides must be set before setInitialConnectionStates(), which decides from
        // them which sides start as Connecting.
        this.fittingSides = pairingDevices.fittingSides
        notifyPropertyChanged(BR.hasLeftHi)
        notifyPropertyChanged(BR.hasRightHi)

        // Names are keyed by side. If two device infos share a side, the later one overwrites the
        // earlier.
        for (deviceInfo in pairingDevices.deviceInfos) {
            val side = deviceInfo.side
            val bluetoothDeviceName = deviceInfo.bluetoothDeviceName
            this.deviceNameSideCollection.set(side, bluetoothDeviceName)
        }

        notifyPropertyChanged(BR.leftHiName)
        notifyPropertyChanged(BR.rightHiName)

        setInitialConnectionStates()
    }

    private fun setInitialConnectionStates() {
        platformLogger.log(LogLevel.DEBUGGING, "PairingConnectingViewModel::setInitialConnectionStates()")

        for (side in Side.values()) {
            // Fitted sides start as Connecting and the others as None. For example, fittingSides
            // LEFT gives left Connecting and right None.
            this.setHiConnectionState(
                side,
                if (this.fittingSides.contains(side.toSides())) ConnectionState.Connecting else ConnectionState.None,
                PairingErrorCode.NONE
            )
            this.notifyPropertyChanged(
                side,
                BR.leftHiConnectionState,
                BR.rightHiConnectionState
            )
        }
    }

    private fun getErrorMessage(pairingErrorCode: PairingErrorCode): String {
        return translationManager.translate(pairingErrorCode)
    }
}
