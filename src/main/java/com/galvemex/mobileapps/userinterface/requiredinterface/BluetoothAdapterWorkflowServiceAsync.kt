package com.galvemex.mobileapps.userinterface.requiredinterface

import com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterEnableAdapterObserver
import com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterIsEnabledObserver
import com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterObserver

/**
 * The phone's Bluetooth adapter: its enabled state, turning it on, and its state changes.
 */
interface BluetoothAdapterWorkflowServiceAsync {
    fun isEnabledAsync(observer: BluetoothAdapterIsEnabledObserver)

    fun enableAdapterAsync(observer: BluetoothAdapterEnableAdapterObserver)

    fun registerObserverAsync(observer: BluetoothAdapterObserver)

    fun unregisterObserverAsync(observer: BluetoothAdapterObserver)
}
