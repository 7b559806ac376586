/*
 * Drives the Bluetooth-enabling subworkflow by passing button clicks and adapter callbacks through
 * a BluetoothAdapterWorkflowState and carrying out the commands it returns. Every handler ends in
 * executeEvent, which turns commands into adapter queries, enable requests, finishing or going
 * back. start resets the state, shows the enable screen and registers the adapter callback, and
 * finishing or going back unregisters that callback. External observers are kept in a list and
 * receive a BluetoothAdapterStatus derived from the adapter's enabled flag and the current
 * workflow state.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.bluetoothadapterworkflow

import com.galvemex.mobileapps.userinterface.requiredinterface.BluetoothAdapterWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowManagerBase
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable
import com.galvemex.mobileapps.userinterface.workflowengine.services.BluetoothAdapterService
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService

/**
 * BluetoothAdapterWorkflowManager allows to activate the phone's Bluetooth adapter.
 * Using the return value of [canStart], you can decide programmatically whether the user maybe
 * need to enable their Bluetooth adapter manually before starting your connect-workflow.
 * The workflow also notifies event observers about changes in the Bluetooth adapter state.
 */
class BluetoothAdapterWorkflowManager(
    private val screenController: WorkflowScreenControllable,
    bluetoothAdapterServiceAsync: BluetoothAdapterWorkflowServiceAsync,
    private val workflowService: WorkflowService
) : SubWorkflowManagerBase() {

    private val bluetoothAdapterService = BluetoothAdapterService(bluetoothAdapterServiceAsync)
    /**
     * Replaced rather than mutated by resetWorkflow, so each run begins in INIT.
     */
    private var workflowState = BluetoothAdapterWorkflowState()
    /**
     * registerObserver refuses duplicates, and observers are notified in the order they were
     * added.
     */
    private var bluetoothAdapterEventObservers = ArrayList<BluetoothAdapterEventObserver>()
    /**
     * Kept as one lambda instance so that unregisterObserver receives the same reference that
     * registerObserver got. It advances the state machine before notifying, so observers see the
     * status after the event: ACTIVATING plus true becomes ACTIVATED.
     */
    private val onStateChanged = { enabledState: Boolean ->
        executeEvent(BluetoothAdapterWorkflowState.Event.EnablingResult(enabledState))
        notifyBluetoothAdapterEventObservers(enabledState)
    }

    override fun start(
        reset: Boolean,
        onFinish: () -> Unit,
        onPreviousWorkflowRequested: () -> Unit,
        onSubWorkflowRequested: (SubWorkflowType, resetWorkflow: Boolean, navigationDirection: NavigationDirection) -> Unit,
        initialNavigationDirection: NavigationDirection
    ) {
        setOnFinish(onFinish)
        setOnPreviousWorkflowRequested(onPreviousWorkflowRequested)
        // Resetting before updateScreen makes the INIT check pass, so the enable screen is always
        // shown on start.
        resetWorkflow()
        updateScreen(0, initialNavigationDirection)
        // The adapter callback is registered last, once the fresh state is in place.
        registerObservers()
    }

    /**
     * True only when the adapter reports false while the workflow is in INIT or FINALIZED and
     * there are no binaural paired devices. A null enabledState maps to UNKNOWN and therefore
     * gives false.
     */
    override fun canStart(): Boolean =
        BluetoothAdapterStatusParser.toBluetoothAdapterStatus(
            bluetoothAdapterService.enabledState, workflowState.state) ==
                BluetoothAdapterStatus.INACTIVE &&
            !workflowService.hasBinauralPairedDevices

    override fun resetWorkflow() {
        workflowState = BluetoothAdapterWorkflowState()
    }

    override fun updateScreen(delayInSeconds: Int, navigationDirection: NavigationDirection) {
        // Only INIT has a screen here; in any other state the current screen stays as it is.
        if (workflowState.state == BluetoothAdapterWorkflowState.State.INIT) {
            screenController.showScreen(WorkflowScreen.ENABLE_BLUETOOTH_ADAPTER, delayInSeconds, navigationDirection)
        }
    }

    private fun registerObservers() {
        bluetoothAdapterService.registerObserver(onStateChanged)
    }

    private fun unregisterObservers() {
        bluetoothAdapterService.unregisterObserver(onStateChanged)
    }

    /**
     * handleEvent has already changed the state before any command runs, and the commands run in
     * list order.
     */
    private fun executeEvent(event: BluetoothAdapterWorkflowState.Event) {
        val commands = workflowState.handleEvent(event)
        for (command in commands) {
            when (command) {
                BluetoothAdapterWorkflowState.Command.QueryState -> bluetoothAdapterService.isEnabledAsync()
                BluetoothAdapterWorkflowState.Command.EnableBluetooth -> {
                    // Observers are notified before the enable request while the state is already
                    // ACTIVATING, so they receive ACTIVATING whatever the flag says.
                    notifyBluetoothAdapterEventObservers(bluetoothAdapterService.enabledState)
                    bluetoothAdapterService.enableAdapterAsync()
                }
                BluetoothAdapterWorkflowState.Command.FinishWorkflow -> {
                    // Unregistering first stops further adapter callbacks from feeding events into
                    // the finished workflow.
                    unregisterObservers()
                    finish()
                }
                BluetoothAdapterWorkflowState.Command.ShowPreviousWorkflow -> {
                    unregisterObservers()
                    showPreviousWorkflow()
                }
            }
        }
    }

    /**
     * By registering an observer you will get notified on any change of the Bluetooth adapter state.
     * Arguments passed to the [BluetoothAdapterEventObserver.onStateChanged] method:
     *  * The status of this workflow - see [BluetoothAdapterStatus] for details.
     */
    fun registerObserver(observer: BluetoothAdapterEventObserver) {
        // Registering the same observer again adds no duplicate but still triggers an immediate
        // notification.
        if (!bluetoothAdapterEventObservers.contains(observer)) {
            bluetoothAdapterEventObservers.add(observer)
        }
        // A new observer gets the current status at once instead of waiting for the next adapter
        // change.
        notifyBluetoothAdapterEventObserver(observer, bluetoothAdapterService.enabledState)
    }

    fun unregisterObserver(observer: BluetoothAdapterEventObserver): Boolean {
        // Returns true if anything was removed; removeIf compares with equals, so any equal
        // instance is removed.
        return bluetoothAdapterEventObservers.removeIf { o -> o == observer }
    }

    private fun notifyBluetoothAdapterEventObservers(enabledState: Boolean?) {
        for (observer in bluetoothAdapterEventObservers) {
            notifyBluetoothAdapterEventObserver(observer, enabledState)
        }
    }

    private fun notifyBluetoothAdapterEventObserver(
        observer : BluetoothAdapterEventObserver, enabledState: Boolean?) {

        observer.onStateChanged(
            BluetoothAdapterStatusParser.toBluetoothAdapterStatus(enabledState, workflowState.state))
    }

    /**
     * Produces a QueryState command only in INIT; ACTIVATING, ACTIVATED and FINALIZED ignore it.
     */
    fun onQueryBluetoothAdapterState() =
        executeEvent(BluetoothAdapterWorkflowState.Event.QueryStateRequested)

    /**
     * Starts the process of enabling the Bluetooth adapter.
     */
    fun onEnableBluetoothButtonClick() =
        executeEvent(BluetoothAdapterWorkflowState.Event.EnableBluetoothButtonClick)

    /**
     * From ACTIVATING or ACTIVATED this also sets the state back to INIT before showing the
     * previous workflow.
     */
    fun onPreviousButtonClick() =
        executeEvent(BluetoothAdapterWorkflowState.Event.PreviousButtonClick)

    /**
     * Has an effect only in ACTIVATED, where it finalizes the state and finishes the workflow.
     */
    fun onNextButtonClick() =
        executeEvent(BluetoothAdapterWorkflowState.Event.NextButtonClick)
}
