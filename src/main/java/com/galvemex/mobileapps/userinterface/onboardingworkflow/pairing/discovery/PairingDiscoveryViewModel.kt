/*
 * Backs the device discovery screen by keeping a list of discovered-device view models, feeding it
 * to a RecyclerView adapter and reacting to discovery events from the pairing workflow manager.
 * initializeViews must run first, create() attaches the adapter, start() registers the discovery
 * observer and stop() removes it. The first select click starts pairing, and later clicks are
 * ignored until the next start.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery

import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.Bindable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.galvemex.mobileapps.hdpairingservices.DiscoveryError
import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.databinding.PairingDiscoveryFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery.controls.DiscoveredDeviceViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery.controls.DiscoveredDeviceViewModelFactory
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery.controls.DiscoveredDevicesAdapter
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery.controls.DiscoveredItemConstraintLayout
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.PairingWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.discovery.DiscoveryEventObserver

class PairingDiscoveryViewModel(
        private val activityManager: ActivityManager,
        private val pairingWorkflowManager: PairingWorkflowManager,
        private val discoveredDeviceViewModelFactory: DiscoveredDeviceViewModelFactory) : ViewModelBase() {

    private var recyclerView: RecyclerView? = null
    private var areViewsInitialized = false
    private var discoveredDevicesAdapter: DiscoveredDevicesAdapter? = null
    private var isPairingPending: Boolean = false
    private val discoveredDeviceViewModels = ArrayList<DiscoveredDeviceViewModel>()
    private lateinit var foundSomethingView: RelativeLayout

    /**
     * The observer is registered only between start() and stop(), so events sent while the screen
     * is stopped are not received.
     */
    private val discoveryEventObserver = object : DiscoveryEventObserver {

        override fun onReloadDiscoveredDevices(discoveredDevices: Collection<FittingDevicesInfo>) {
            // Every reload rebuilds the list from scratch, so devices missing from the new
            // collection disappear.
            discoveredDeviceViewModels.clear()
            for (fittingDeviceInfo in discoveredDevices) {
                var hasNoErrors = fittingDeviceInfo.discoveryErrors.isEmpty()

                // Only the first error is checked, so a device whose first error is anything other
                // than NOT_SUPPORTED_DEVICE is still listed.
                if(fittingDeviceInfo.discoveryErrors.isNotEmpty()) {
                    // Do not display a device that is not supported
                    hasNoErrors = fittingDeviceInfo.discoveryErrors[0] != DiscoveryError.NOT_SUPPORTED_DEVICE
                }

                if (hasNoErrors) {
                    val newDeviceViewModel =
                            discoveredDeviceViewModelFactory.createDiscoveredDeviceViewModel(fittingDeviceInfo)
                    discoveredDeviceViewModels.add(newDeviceViewModel)
                }
            }
            // The adapter is null until create() has run; before that the list changes but nothing
            // is redrawn.
            discoveredDevicesAdapter?.notifyDataSetChanged()

            // This counts every reported device, including ones filtered out above; for example,
            // two reported devices with one unsupported give one row but still show the
            // instructions.
            showFindYourPairInstructions = discoveredDevices.size >= 2

            updateIsRecyclerViewEmpty()
        }

        override fun onHighlightDevicesSet(deviceHandleId: Int) {
            buttonPressedDeviceHandleId = deviceHandleId
        }
    }

    override fun create() {
        super.create()
        initializeDiscoveredDevicesRecyclerView()
    }

    override fun start() {
        super.start()
        ensureViewsAreInitialized()
        // Cleared on each start so select clicks work again when the screen is started again.
        isPairingPending = false
        pairingWorkflowManager.addDiscoveryObserver(discoveryEventObserver)
    }

    override fun stop() {
        super.stop()
        pairingWorkflowManager.removeDiscoveryObserver(discoveryEventObserver)
    }

    fun initializeViews(binding: PairingDiscoveryFragmentBinding, foundSomethingView: RelativeLayout) {
        recyclerView = binding.pairingdiscoveryDiscovereddevicesRecyclerview

        this.foundSomethingView = foundSomethingView
        if (recyclerView != null) {
            // Turning off change animations stops rows from animating each time the list is
            // rebound.
            val recyclerViewItemAnimator = recyclerView!!.itemAnimator
            if (recyclerViewItemAnimator is SimpleItemAnimator) {
                recyclerViewItemAnimator.supportsChangeAnimations = false
            }
        }

        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    // Highlights the matching discovered device; the stored value itself is not updated.
    var buttonPressedDeviceHandleId = -1
        set(newIndex) {
            // Example: if handle 7 belongs to the third listed device, the index is 2 and the row
            // at layout position 2 is recolored; an unknown handle gives -1 and nothing happens.
            val deviceViewModelIndex = getDeviceViewModelIndex(newIndex)
            if (deviceViewModelIndex != -1) {
                // findViewByPosition returns null for rows that are not currently laid out, so a
                // device scrolled off screen is not highlighted.
                val childView = recyclerView?.layoutManager?.findViewByPosition(deviceViewModelIndex)
                if (childView is DiscoveredItemConstraintLayout) {
                    childView.changeBackgroundColor()
                }
            }
        }

    // ---------------- Close button ----------------
    fun onCloseButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Closing goes through the workflow manager's previous-step handling, the same call the
        // connection-lost screen's previous button makes.
        pairingWorkflowManager.onPreviousButtonClick()
    }

    // ---------------- DiscoveredDevicesRecyclerView ----------------
    private fun initializeDiscoveredDevicesRecyclerView() {
        val activity = activityManager.currentActivity

        // The adapter gets the list that the observer rebuilds and is notified after each rebuild;
        // select clicks come back through the inner observer.
        val discoveredDevicesAdapter = DiscoveredDevicesAdapter(discoveredDeviceViewModels, DiscoveredDevicesAdapterObserver())
        this.discoveredDevicesAdapter = discoveredDevicesAdapter

        // recyclerView is set only in initializeViews, so if that has not run yet these calls do
        // nothing and the list stays unattached.
        recyclerView?.adapter = discoveredDevicesAdapter
        recyclerView?.layoutManager = LinearLayoutManager(activity)
    }

    @get:Bindable
    var isRecyclerViewEmpty: Boolean = false
        private set
    private fun updateIsRecyclerViewEmpty() {
        val adapter = recyclerView?.adapter
        // False when no adapter is attached; true only for an attached adapter with zero items,
        // for example when every reported device was unsupported.
        isRecyclerViewEmpty = (adapter != null && adapter.itemCount == 0)
        notifyPropertyChanged(BR.recyclerViewEmpty)
    }

    @get:Bindable
    var showFindYourPairInstructions: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.showFindYourPairInstructions)
        }

    private fun getDeviceViewModelIndex(deviceHandleId: Int) : Int {
        for ( (i,deviceViewModel) in discoveredDeviceViewModels.withIndex()) {
            // A linear scan that returns the first matching position, or -1 when no listed device
            // has this handle.
            if (deviceViewModel.fittingDevicesInfo.handleId == deviceHandleId) {
                return i
            }
        }

        return -1
    }

    private inner class DiscoveredDevicesAdapterObserver : DiscoveredDevicesAdapter.DiscoveredDeviceAdapterObserver {
        override fun onSelectButtonClicked(fittingDevicesInfo: FittingDevicesInfo) {
            if(!isPairingPending){
                // Ignore further clicks while a pairing request is pending.
                isPairingPending = true
                // Nothing here clears the flag after pair returns or fails; only start() resets
                // it.
                pairingWorkflowManager.pair(fittingDevicesInfo)
            }
        }
    }
}
