/*
 * Exposes the Bluetooth-enable screen's state to data binding and forwards its button actions to
 * the Bluetooth adapter workflow manager. Registering the observer also triggers a state query.
 * Each status report is moved to the main thread and stored, then every status-dependent property
 * is re-notified so the layout reads its getters again. initializeViews must run before start, or
 * start throws.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.bluetoothadapter

import android.view.View
import androidx.databinding.Bindable
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.bluetoothadapterworkflow.BluetoothAdapterEventObserver
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.bluetoothadapterworkflow.BluetoothAdapterStatus
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.bluetoothadapterworkflow.BluetoothAdapterWorkflowManager

class BluetoothAdapterViewModel(private val bluetoothAdapterWorkflowManager: BluetoothAdapterWorkflowManager, private val activityManager: ActivityManager) : BluetoothPermissionViewModelBase() {
    @get:Bindable
    val isActivated: Boolean
        get() = bluetoothStatus == BluetoothAdapterStatus.ACTIVATED

    @get:Bindable
    val statusDescription: String
        get() {
            // Strings come from the current activity's base context.
            val context = activityManager.currentActivity.baseContext
            return when (bluetoothStatus) {
                BluetoothAdapterStatus.ACTIVATING -> context.getString(R.string.bluetoothadapter_activating)
                BluetoothAdapterStatus.ACTIVATED -> context.getString(R.string.bluetoothadapter_activated)
                else -> ""
            }
        }

    @get:Bindable
    val isStatusVisible: Boolean
        get() = bluetoothStatus != BluetoothAdapterStatus.INACTIVE

    @get:Bindable
    val canExecuteEnableBluetooth: Boolean
        get() = bluetoothAdapterWorkflowManager.canStart()

    @get:Bindable
    val isEnableBluetoothButtonVisible: Boolean
        get() = bluetoothStatus != BluetoothAdapterStatus.ACTIVATED

    @get:Bindable
    val isContinueButtonVisible: Boolean
        get() = bluetoothStatus == BluetoothAdapterStatus.ACTIVATED

    @get:Bindable
    val animationResourceID = R.raw.btoff_animation

    /**
     * UNKNOWN until the first observer callback; every status-derived getter reads this field.
     */
    private var bluetoothStatus: BluetoothAdapterStatus = BluetoothAdapterStatus.UNKNOWN
    private var areViewsInitialized = false


    override fun registerObservers() {
        bluetoothAdapterWorkflowManager.registerObserver(bluetoothAdapterEventObserver)
        // Querying right after registering delivers the current state through the observer instead
        // of waiting for the next change.
        bluetoothAdapterWorkflowManager.onQueryBluetoothAdapterState()
    }

    override fun unregisterObservers() {
        bluetoothAdapterWorkflowManager.unregisterObserver(bluetoothAdapterEventObserver)
    }

    fun initializeViews() {
        areViewsInitialized = true
    }

    fun enableBtAdapter(){
        bluetoothAdapterWorkflowManager.onEnableBluetoothButtonClick()
    }

    fun onContinueButtonClicked(view: View) {
        bluetoothAdapterWorkflowManager.onNextButtonClick()
    }

    fun onPreviousButtonClicked(view: View) {
        bluetoothAdapterWorkflowManager.onPreviousButtonClick()
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    private val bluetoothAdapterEventObserver: BluetoothAdapterEventObserver = object: BluetoothAdapterEventObserver {
        override fun onStateChanged(status: BluetoothAdapterStatus) {
            // Posting keeps the write and the notifications on the main thread, where the bindings
            // read the getters.
            ThreadHelper.postOnMainThread {
                bluetoothStatus = status
                updateViews()
            }
        }
    }

    override fun start() {
        super.start()
        // Runs after the base start, so a missing initializeViews call, which the fragment makes
        // in onCreateView, fails here.
        ensureViewsAreInitialized()
    }

    // Generated binding ids of the properties that depend on the bluetooth status
    private fun updateViews() {
        notifyPropertyChanged(BR.statusDescription)
        // Data binding drops the is prefix of boolean getters, so isActivated maps to BR.activated
        // and the two visibility flags follow the same rule.
        notifyPropertyChanged(BR.activated)
        notifyPropertyChanged(BR.statusVisible)
        notifyPropertyChanged(BR.canExecuteEnableBluetooth)
        notifyPropertyChanged(BR.enableBluetoothButtonVisible)
        notifyPropertyChanged(BR.continueButtonVisible)
    }


}
