package com.galvemex.mobileapps.communicationchannelmobilecore.impl.firmwareupdate

import com.galvemex.mobileapps.audiologicalcore.Side

/**
 * Interface used to listen to the progress of the Firmware Update
 */
interface FirmwareUpdateProxyProgressObserver {
    /**
     * Method called when an update of the progress of the firmware update arrives
     *
     * @param side the side of the device the firmware update is apply to
     * @param progress the value of the progress
     */
    fun onProgressUpdateReceived(side: Side, progress: Float?)
}
