/*
 * Backs the self-fitting onboarding screens. It keeps bound one-hot selections for loudness,
 * quality (tilt) and per-side balance, forwards button clicks to SelfFittingWorkflowManager, and
 * reacts to connection and device-update events. initializeViews must be called before start,
 * which throws otherwise. start connects, registers a connection observer and a forever LiveData
 * observer, and stop removes both. A connection update where not every side is connected shows
 * NoConnectionFragment in the supplied container and notifies the manager.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.impl.Event
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.serviceobservers.HiConnectionObserver
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingViewModel
import com.galvemex.mobileapps.userinterface.settings.NoConnectionFragment
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow.SelfFittingDeviceUpdate
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow.SelfFittingWorkflowManager

open class SelfFittingViewModelBase(private val selfFittingWorkflowManager: SelfFittingWorkflowManager,
                               private val connectionService: ConnectionService,
                               private val platformLogger: PlatformLogger,
                               private val activityManager: ActivityManager,
                               private val context: Context,
                               private val analyticsLogger: AnalyticsLogger) :
        OnboardingViewModel(activityManager, analyticsLogger, platformLogger) {

    /**
     * True only while the manager reports ADJUSTING; every other update state sets it back to
     * false.
     */
    var deviceUpdating: Boolean = false
        @Bindable get
        private set

    /**
     * Read once at construction, while inRefittingWorkflow asks the manager on each call.
     */
    val allowPreviousWorkflow = selfFittingWorkflowManager.isRefittingWorkflow
        @Bindable get

    /**
     * Each list is a one-hot selection over seven presets: true at index i means preset value i+1
     * is selected, and the list stays all false when the manager's value is out of range.
     */
    var loudness: MutableList<Boolean> = mutableListOf(false, false, false, false, false, false, false)
        @Bindable get
        private set

    var quality: MutableList<Boolean> = mutableListOf(false, false, false, false, false, false, false)
        @Bindable get
        private set

    /**
     * leftLoudness and rightLoudness hold the balance choice per side, and both selections are
     * sent together on every balance change.
     */
    var leftLoudness: MutableList<Boolean> = mutableListOf(false, false, false, false, false, false, false)
        @Bindable get
        private set

    var rightLoudness: MutableList<Boolean> = mutableListOf(false, false, false, false, false, false, false)
        @Bindable get
        private set

    /**
     * Set only by initializeViews; start throws while this is still false.
     */
    private var areViewsInitialized = false

    private var bothSidesConnected = false

    /**
     * Stays null when no container id is given, and in that case showNoConnectionFragment does
     * nothing.
     */
    private var noConnectionFragmentContainerId: Int? = null

    override fun start() {
        super.start()
        // Checked first, so a missing initializeViews call fails before connecting or registering
        // anything.
        ensureViewsAreInitialized()
        connectionService.connectAsync()
        registerObservers()
        overallProgress = getStepThree()
    }

    override fun stop() {
        super.stop()
        unregisterObservers()
    }

    override fun backPressed() {
        selfFittingWorkflowManager.onPreviousButtonClick()
    }

    fun initializeViews(noConnectionFragmentContainerId: Int?) {
        areViewsInitialized = true
        // Rebuilds all four selections from the manager's current values, then stores the
        // container id.
        updateCurrentPresetSelection()
        this.noConnectionFragmentContainerId = noConnectionFragmentContainerId
    }

    private fun registerObservers() {
        connectionService.registerHiConnectionObserverAsync(connectionServiceObserver)
        // observeForever is not tied to a lifecycle, so only unregisterObservers in stop removes
        // this observer.
        selfFittingWorkflowManager.selfFittingUpdateState.observeForever(selfFittingDeviceUpdateObserver)
    }

    private fun unregisterObservers() {
        connectionService.unregisterHiConnectionObserverAsync(connectionServiceObserver)
        selfFittingWorkflowManager.selfFittingUpdateState.removeObserver(selfFittingDeviceUpdateObserver)
    }

    /**
     * Created at construction, so the same instances are registered in start and removed in stop.
     */
    private val connectionServiceObserver = HiConnectionObserver {
        onConnectionStateChanged(it)
    }

    private val selfFittingDeviceUpdateObserver = Observer<SelfFittingDeviceUpdate> {
        deviceUpdating = when (it) {
            SelfFittingDeviceUpdate.READY -> false
            SelfFittingDeviceUpdate.ADJUSTING -> true
            else -> false
        }
        // Refreshes all bindings, not only deviceUpdating.
        notifyChange()
    }

    private fun onConnectionStateChanged(connectionStateCollection: SideCollection<ConnectionState>) {
        // For example, LEFT CONNECTED and RIGHT DISCONNECTED give false and lead to the
        // no-connection path.
        bothSidesConnected = connectionStateCollection.all { it == ConnectionState.CONNECTED }
        platformLogger.log(LogLevel.DEBUGGING, "SelfFittingViewModel: Received connection update bothSidesConnected: $bothSidesConnected")

        if (bothSidesConnected) {
            selfFittingWorkflowManager.onConnectionRestored()
        } else {
            // The fragment is shown before the manager is told the connection was lost.
            showNoConnectionFragment()
            selfFittingWorkflowManager.onConnectionLost()
        }
    }

    private fun showNoConnectionFragment() {
        // The cast throws if the current activity is not an AppCompatActivity.
        val currentActivity = activityManager.currentActivity as AppCompatActivity

        val existingDialog = currentActivity.supportFragmentManager.findFragmentByTag("NoConnectionFragment")
        // Only a visible fragment with this tag stops the call; a hidden one falls through and is
        // replaced again.
        if (existingDialog is NoConnectionFragment && existingDialog.isVisible) {
            platformLogger.log(LogLevel.DEBUGGING, "SelfFittingViewModel: NoConnection already displayed.")
            return
        } else {
            noConnectionFragmentContainerId?.apply {
                // Returns from the whole function when the container view is not in the current
                // layout.
                currentActivity.findViewById<View>(this) ?: return

                platformLogger.log(LogLevel.DEBUGGING, "SelfFittingViewModel: Displaying NoConnection.")
                // commitAllowingStateLoss lets the replace go through even after the activity
                // state was saved, and the back stack entry lets Back remove the fragment.
                currentActivity.supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .replace(this, NoConnectionFragment(), "NoConnectionFragment")
                        .addToBackStack("NoConnectionFragment")
                        .commitAllowingStateLoss()
            }
        }
    }

    private fun updateCurrentPresetSelection() {
        // Clears every slot first, so at most one slot per list is true afterwards.
        quality.indices.forEach {
            quality[it] = false
        }
        loudness.indices.forEach {
            loudness[it] = false
        }
        leftLoudness.indices.forEach {
            leftLoudness[it] = false
        }
        rightLoudness.indices.forEach {
            rightLoudness[it] = false
        }

        // Manager values are 1-based. Value 3 gives index 2, while 0 or 8 give -1 or 7 and fail
        // the range checks below.
        val selectedLeftLoudness = selfFittingWorkflowManager.getCurrentLoudnessValue(Side.LEFT).toInt() - 1
        val selectedRightLoudness = selfFittingWorkflowManager.getCurrentLoudnessValue(Side.RIGHT).toInt() - 1
        val selectedTiltIndex = selfFittingWorkflowManager.getCurrentTiltValue().toInt() - 1

        // The shared loudness selection takes the left side's value; the right value only feeds
        // rightLoudness.
        if (selectedLeftLoudness in 0 until loudness.size) {
            loudness[selectedLeftLoudness] = true
        }

        if (selectedLeftLoudness in 0 until leftLoudness.size) {
            leftLoudness[selectedLeftLoudness] = true
        }

        if (selectedRightLoudness in 0 until rightLoudness.size) {
            rightLoudness[selectedRightLoudness] = true
        }

        if (selectedTiltIndex in 0 until quality.size) {
            quality[selectedTiltIndex] = true
        }

        notifyChange()
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    /**
     * The unused view parameter matches the data-binding click signature.
     */
    fun onCancelButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        selfFittingWorkflowManager.onCancelButtonClick()
    }

    open fun onNextButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        selfFittingWorkflowManager.onNextButtonClick()
    }

    fun onPreviousButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        selfFittingWorkflowManager.onPreviousButtonClick()
    }

    open fun onYesBalanceQuestionAnswer(@Suppress("UNUSED_PARAMETER") view: View) {
        selfFittingWorkflowManager.onBalanceQuestionAnswered(true)
    }

    open fun onNoBalanceQuestionAnswer(@Suppress("UNUSED_PARAMETER") view: View) {
        selfFittingWorkflowManager.onBalanceQuestionAnswered(false)
    }

    /**
     * Same manager call as the Next button, but it needs no view.
     */
    fun startSelfFitting() {
        selfFittingWorkflowManager.onNextButtonClick()
    }

    fun onLoudnessSelected(view: View) {
        (view.tag as? String)?.let {
            // A tag of "4" marks loudness[3] and sends 4. A non-numeric tag throws
            // NumberFormatException, and 0 or more than 7 throws IndexOutOfBoundsException before
            // the manager is called.
            val index = it.toByte()
            loudness.indices.forEach {
                loudness[it] = false
            }
            loudness[index - 1] = true
            notifyChange()
            selfFittingWorkflowManager.onLoudnessSelected(index)
        }
    }

    fun onQualitySelected(view: View) {
        (view.tag as? String)?.let {
            // Same 1-based tag mapping as loudness, sent to the manager as the tilt value.
            val index = it.toByte()
            quality.indices.forEach {
                quality[it] = false
            }
            quality[index - 1] = true
            notifyChange()
            selfFittingWorkflowManager.onTiltSelected(index)
        }
    }

    fun onRetryPlacementButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        analyticsLogger.logEvent(Event.retryPlacement, null)
        selfFittingWorkflowManager.onRetryPlacement()
    }

    fun onLeftBalanceAdjustmentSelected(view: View) {
        (view.tag as? String)?.let {
            val index = it.toByte()
            leftLoudness.indices.forEach {
                leftLoudness[it] = false
            }
            leftLoudness[index - 1] = true
            notifyChange()
            // Sends both sides as 1-based values. A side with nothing selected gives indexOfFirst
            // -1 and is sent as 0, so left tag "2" with no right choice sends (2, 0).
            selfFittingWorkflowManager.onBalanceAdjustmentSelected((leftLoudness.indexOfFirst { isSelected -> isSelected } + 1).toByte(), (rightLoudness.indexOfFirst { isSelected -> isSelected } + 1).toByte())
        }
    }

    fun onRightBalanceAdjustmentSelected(view: View) {
        (view.tag as? String)?.let {
            val index = it.toByte()
            rightLoudness.indices.forEach {
                rightLoudness[it] = false
            }
            rightLoudness[index - 1] = true
            notifyChange()
            // Mirrors the left handler and again sends both sides, so the left choice is re-sent
            // unchanged.
            selfFittingWorkflowManager.onBalanceAdjustmentSelected((leftLoudness.indexOfFirst { isSelected -> isSelected } + 1).toByte(), (rightLoudness.indexOfFirst { isSelected -> isSelected } + 1).toByte())
        }
    }

    fun inRefittingWorkflow(): Boolean {
        // Asks the manager live, unlike the allowPreviousWorkflow snapshot.
        return selfFittingWorkflowManager.isRefittingWorkflow
    }
}
