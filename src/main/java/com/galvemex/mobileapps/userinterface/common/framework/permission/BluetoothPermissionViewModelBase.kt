package com.galvemex.mobileapps.userinterface.common.framework.permission

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * unregisterObservers may be called without a preceding registerObservers.
 */
abstract class BluetoothPermissionViewModelBase : ViewModelBase() {

    /**
     * Register all observers required by the view model.
     * Called by [BluetoothPermissionFragmentBase]'s onResume method or after the required permissions are granted.
     */
    abstract fun registerObservers()

    /**
     * Unregister all observers required by the view model.
     * Called by [BluetoothPermissionFragmentBase]'s onPause method.
     */
    abstract fun unregisterObservers()
}
