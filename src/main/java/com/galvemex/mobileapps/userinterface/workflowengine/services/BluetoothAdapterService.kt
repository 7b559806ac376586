/*
 * Mirrors the Bluetooth adapter's on/off state from an async workflow service and passes changes
 * on to Kotlin callbacks. Construction registers an inner adapter observer and queries the current
 * state. Later pushes from stateChanged, or the result of an enable request, update enabledState
 * and then notify every registered callback. The initial query only sets the field. All writes go
 * through ThreadHelper.postOnMainThread.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.services

import com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterIsEnabledObserver
import com.galvemex.mobileapps.hdpairingservices.PairingError
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.requiredinterface.BluetoothAdapterWorkflowServiceAsync

class BluetoothAdapterService (private val bluetoothAdapterWorkflowServiceAsync: BluetoothAdapterWorkflowServiceAsync){
    private val bluetoothAdapterObserver = BluetoothAdapterObserver(this)
    private val observers = mutableListOf<((Boolean)->Unit)>()
    /**
     * Null until the first result arrives; an is-enabled result may itself be null, and it is
     * stored as is.
     */
    var enabledState: Boolean? = null
        private set

    init {
        bluetoothAdapterWorkflowServiceAsync.registerObserverAsync(bluetoothAdapterObserver)
        // Seeds enabledState without calling any registered callback.
        isEnabledAsync()
    }

    protected fun finalize() {
        bluetoothAdapterWorkflowServiceAsync.unregisterObserverAsync(bluetoothAdapterObserver)
    }

    fun registerObserver(observer: ((Boolean)->Unit)) {
        // Duplicates are not filtered, so a lambda added twice fires twice per change, and remove
        // drops only one occurrence.
        observers.add(observer)
    }

    fun unregisterObserver(observer: ((Boolean)->Unit)) {
        observers.remove(observer)
    }

    fun isEnabledAsync() {
        bluetoothAdapterWorkflowServiceAsync.isEnabledAsync(object : BluetoothAdapterIsEnabledObserver() {
            override fun onIsEnabledResult(isEnabled: Boolean?) {
                ThreadHelper.postOnMainThread {
                    // Unlike the push and enable paths, this query result does not notify
                    // registered callbacks.
                    this@BluetoothAdapterService.enabledState = isEnabled
                }
            }
        })
    }

    fun enableAdapterAsync() {
        // A new observer is created per call, so each enable request reports its own result.
        val bluetoothAdapterEnableAdapterObserver = BluetoothAdapterEnableAdapterObserver(this)
        bluetoothAdapterWorkflowServiceAsync.enableAdapterAsync(bluetoothAdapterEnableAdapterObserver)
    }

    private class BluetoothAdapterObserver(private val bluetoothAdapterService: BluetoothAdapterService) : com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterObserver() {
        override fun stateChanged(enabledState: Boolean) {
            ThreadHelper.postOnMainThread {
                bluetoothAdapterService.enabledState = enabledState
                // Callbacks run in registration order after the field is updated, so a callback
                // reading enabledState sees the new value.
                bluetoothAdapterService.observers.forEach { it(enabledState) }
            }
        }

        override fun onError(pairingError: PairingError) {

        }
    }

    private class BluetoothAdapterEnableAdapterObserver(private val bluetoothAdapterService: BluetoothAdapterService): com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterEnableAdapterObserver() {
        override fun onEnableAdapterResult(enabled: Boolean) {
            ThreadHelper.postOnMainThread {
                bluetoothAdapterService.enabledState = enabled
                bluetoothAdapterService.observers.forEach { it(enabled) }
            }
        }
    }
}
