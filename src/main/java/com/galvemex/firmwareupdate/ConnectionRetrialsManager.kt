/*
 * Tracks a single retry permission: prepareForNewConnection grants it, while retry and reset both
 * clear it. It also exposes a fixed retrialDelay of 2000.
 */
package com.galvemex.firmwareupdate

class ConnectionRetrialsManager {
    var allowRetrial: Boolean = false
        private set

    fun reset(){
        allowRetrial = false
    }

    fun prepareForNewConnection(){
        allowRetrial = true
    }

    fun retry(){
        allowRetrial = false
    }

    val retrialDelay: Long = 2000L
}
