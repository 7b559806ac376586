/*
 * Forwards web connectivity changes, including a null connection type, to an optional lambda on
 * the main thread.
 */
package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.platformabstraction.WebConnectionType
import com.galvemex.mobileapps.platformabstraction.WebConnectivityObserver
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

class NetworkConnectivityObserver(private val onNetworkStateChanged:
                                  ((isNetworkConnected: WebConnectionType?) -> Unit)? = null) : WebConnectivityObserver() {

    override fun onConnectivityStateChanged(webConnectionType: WebConnectionType?) {
        // The lambda runs after this callback returns; without one, events are ignored.
        ThreadHelper.postOnMainThread {
            onNetworkStateChanged?.invoke(webConnectionType)
        }
    }
}
