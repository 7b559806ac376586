/*
 * Tracks onboarding state: which onboarding configuration is active, whether binaural devices are
 * paired, whether the devices report factory state, and which sub-workflows are finished. start
 * registers a pairing observer, refreshes the paired-devices flag and requests the factory state;
 * stop unregisters, logs elapsed time and resets the configuration to NONE. Async results from the
 * pairing and OTC services are posted to the main thread before they update shared properties.
 * Workflow completion flags persist in the key-value store under keys derived from the
 * sub-workflow type.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.services

import android.content.Context
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.impl.Event
import com.galvemex.mobileapps.analytics.impl.EventParametersBuilder
import com.galvemex.mobileapps.analytics.impl.Parameter
import com.galvemex.mobileapps.application.OnFinishedReceiver
import com.galvemex.mobileapps.application.OtcDeviceConfigService
import com.galvemex.mobileapps.application.OtcFactoryStateReceiver
import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.requiredinterface.PairingWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingConfiguration
import com.galvemex.mobileapps.userinterface.workflowengine.services.serviceobservers.PairingServiceObserver
import java.util.Calendar
import java.util.Date

class WorkflowService(private val pairingWorkflowServiceAsync: PairingWorkflowServiceAsync,
                      private val otcDeviceConfigService: OtcDeviceConfigService,
                      private val context: Context,
                      private val persistentChangesResetable: PersistentChangesResetable,
                      private val keyValueStore: KeyValueStore,
                      private val platformLogger: PlatformLogger,
                      private val analyticsLogger: AnalyticsLogger) {

    /**
     * Guards registerObservers and unregisterObservers so repeated start or stop calls never
     * register or unregister the observer twice.
     */
    private var isRegistered: Boolean = false
    /**
     * Readable from outside but written only by the callback in queryHasBinauralPairedDevices, on
     * the main thread.
     */
    var hasBinauralPairedDevices: Boolean = false
        get() {
            return field
        }
        private set
    /**
     * Stays null until the first OTC factory-state response has been handled.
     */
    var isDeviceFactoryState: Boolean? = null
        get() {
            return field
        }
        private set
    var onboardingConfiguration: OnboardingConfiguration
        get() {
            return field
        }
        private set

    /**
     * Set by start and read by logWorkflowTime; stays null, and no time is logged, if stop runs
     * without a prior start.
     */
    private var startTime: Date? = null

    /**
     * Both callbacks passed here ignore their arguments and re-query the paired-devices flag, so
     * every pairing notification refreshes hasBinauralPairedDevices.
     */
    private val pairingServiceObserver: PairingServiceObserver = PairingServiceObserver(null, { pairingResult ->
        updateHasBinauralPairedDevices()
    }, {
        updateHasBinauralPairedDevices()
    })

    /**
     * Receiver used by start; posts to the main thread so updateOtcFactory writes
     * isDeviceFactoryState on the same thread as the other state updates.
     */
    private val otcFactoryStateReceiver: OtcFactoryStateReceiver = object : OtcFactoryStateReceiver {

        override fun onOtcFactoryStateReceived(leftState: Boolean?, rightState: Boolean?) {

            ThreadHelper.postOnMainThread {
                updateOtcFactory(leftState, rightState)
            }

        }
    }

    /**
     * onboardingConfiguration has no initializer, so it gets its default here.
     */
    init {
        onboardingConfiguration = OnboardingConfiguration.WITH_NEW_DEVICES
    }

    /**
     * The configuration is set before anything else so that callbacks triggered by these calls see
     * it; the start time is taken last.
     */
    fun start(configuration: OnboardingConfiguration) {
        onboardingConfiguration = configuration
        registerObservers()
        updateHasBinauralPairedDevices()
        otcDeviceConfigService.queryOtcFactoryStateAsync(otcFactoryStateReceiver)
        startTime = Calendar.getInstance().time

    }

    /**
     * logWorkflowTime must run before the reset to NONE, because it picks the analytics event from
     * the current configuration and NONE maps to no event.
     */
    fun stop() {
        unregisterObservers()
        logWorkflowTime()
        onboardingConfiguration = OnboardingConfiguration.NONE
    }

    /**
     * Pass null to only refresh the cached flag; the cached value is updated before the caller's
     * callback sees it.
     */
    fun queryHasBinauralPairedDevices(onValueReceived: ((Boolean) -> Unit)?) {

        val callback: (Boolean) -> Unit = { hasBinauralPairedDevices: Boolean ->
            this.hasBinauralPairedDevices = hasBinauralPairedDevices

            onValueReceived?.invoke(hasBinauralPairedDevices)
        }

        val receiver = HasBinauralPairedDevicesReceiver(callback)
        pairingWorkflowServiceAsync.hasBinauralPairedDevicesAsync(receiver)
    }

    /**
     * The caller receives the value derived by updateOtcFactory, not the raw per-side states.
     */
    fun queryOtcFactoryState(onValueReceived: (Boolean?) -> Unit) {

        val receiver: OtcFactoryStateReceiver = object : OtcFactoryStateReceiver {
            override fun onOtcFactoryStateReceived(leftState: Boolean?, rightState: Boolean?) {
                ThreadHelper.postOnMainThread {
                    updateOtcFactory(leftState, rightState)
                    onValueReceived.invoke(isDeviceFactoryState)
                }
            }
        }
        otcDeviceConfigService.queryOtcFactoryStateAsync(receiver)
    }

    /**
     * A key never stored counts as not finished.
     */
    fun isWorkflowFinished(workflow: SubWorkflowType): Boolean {
        val hasWorkflowFinished = getStoredBooleanKey(getKey(workflow))
        return if (hasWorkflowFinished != null) {
            hasWorkflowFinished
        } else {
            false
        }
    }

    /**
     * Returns null when the key is absent, which lets callers tell "never stored" apart from a
     * stored false.
     */
    fun getStoredBooleanKey(key: String): Boolean? {
        return if (keyValueStore.hasKey(key)) {
            keyValueStore.retrieveBool(key, false)
        } else {
            null
        }
    }

    fun removeStoredBoolean(key: String) {
        return keyValueStore.removeKey(key)
    }

    fun storeBoolean(key: String, value: Boolean) {
        keyValueStore.storeBool(key, value)
    }

    fun storeWorkflowFinished(workflow: SubWorkflowType) {
        keyValueStore.storeBool(getKey(workflow), true)
    }

    fun removeWorkflowFinished(workflow: SubWorkflowType) {
        keyValueStore.removeKey(getKey(workflow))
    }

    /**
     * Adapts the pairing service's receiver type to a lambda and moves delivery onto the main
     * thread.
     */
    private class HasBinauralPairedDevicesReceiver(private val callback: (Boolean) -> Unit) :
        com.galvemex.mobileapps.userinterface.requiredinterface.HasBinauralPairedDevicesReceiver() {

        override fun receive(hasBinauralPairedDevices: Boolean) {
            ThreadHelper.postOnMainThread {
                callback.invoke(hasBinauralPairedDevices)
            }
        }
    }

    fun resetHDPersistentChanges(callback: OnFinishedReceiver) {
        persistentChangesResetable.resetPersistentChanges(callback)
    }

    /**
     * Marks self-fitting as already done, so the fitted-devices flow treats that step as complete.
     */
    fun onFittedDevicesUseCaseDetected() {
        storeWorkflowFinished(SubWorkflowType.SELF_FITTING_WORKFLOW)
        onboardingConfiguration = OnboardingConfiguration.WITH_FITTED_DEVICES
    }

    /**
     * Clears the self-fitting flag so that, for new devices, isWorkflowFinished returns false for
     * it again.
     */
    fun onNewDevicesUseCaseDetected() {
        removeWorkflowFinished(SubWorkflowType.SELF_FITTING_WORKFLOW)
        onboardingConfiguration = OnboardingConfiguration.WITH_NEW_DEVICES
    }

    fun onPairedDevicesUseCaseDetected() {
        onboardingConfiguration = OnboardingConfiguration.WITH_PAIRED_DEVICES
    }

    private fun registerObservers() {

        if (isRegistered) {
            return
        }

        pairingWorkflowServiceAsync.registerObserverAsync(pairingServiceObserver)
        isRegistered = true
    }

    private fun unregisterObservers() {

        if (!isRegistered) {
            return
        }

        pairingWorkflowServiceAsync.unregisterObserverAsync(pairingServiceObserver)
        isRegistered = false
    }

    private fun updateHasBinauralPairedDevices() {
        queryHasBinauralPairedDevices(null)
    }

    /**
     * With no state from either side the devices are treated as factory state; otherwise either
     * side being true is enough, with null counted as false. Examples: (null, null) gives true,
     * (false, null) gives false, (null, true) gives true.
     */
    private fun updateOtcFactory(leftState: Boolean?, rightState: Boolean?) {

        isDeviceFactoryState = if (leftState == null && rightState == null)
            true
        else (leftState
                ?: false) || (rightState ?: false)

    }

    /**
     * The key is the type's string form followed by "Finished"; changing that string form leaves
     * previously stored flags under the old keys.
     */
    private fun getKey(workflow: SubWorkflowType): String {
        return "${workflow}Finished"
    }

    /**
     * Elapsed milliseconds are divided with integer division, so fractions are dropped: 90,500 ms
     * gives 90 seconds.
     */
    private fun logWorkflowTime() {

        val stopTime = Calendar.getInstance().time
        val startDate = startTime
        if (startDate != null) {

            val diff = stopTime.time - startDate.time
            val seconds = diff / 1000

            val event: Event?
            when (onboardingConfiguration) {
                OnboardingConfiguration.WITH_NEW_DEVICES -> {
                    event = Event.totalOnboardingTime
                }
                OnboardingConfiguration.WITH_FITTED_DEVICES -> {
                    event = Event.withFittedDevicesOnboardingTime
                }
                OnboardingConfiguration.REFITTING -> {
                    event = Event.totalRefittingTime
                }
                OnboardingConfiguration.RETRYING_PLACEMENT -> {
                    event = Event.totalRetryPlacementTime
                }
                OnboardingConfiguration.LOGGING_IN, OnboardingConfiguration.WITH_PAIRED_DEVICES,
                OnboardingConfiguration.NONE -> {
                    event = null
                }
            }

            event?.let {
                val builder = EventParametersBuilder()
                builder.withDouble(Parameter("time_seconds"), seconds.toDouble())
                analyticsLogger.logEvent(it, builder)
            }
        }
    }
}
