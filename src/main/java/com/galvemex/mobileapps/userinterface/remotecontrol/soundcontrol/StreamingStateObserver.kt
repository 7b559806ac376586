/*
 * Declares a callback told whether streaming is active.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

interface StreamingStateObserver {
    fun onStreamingStateChanged(isStreamingActive: Boolean)
}
