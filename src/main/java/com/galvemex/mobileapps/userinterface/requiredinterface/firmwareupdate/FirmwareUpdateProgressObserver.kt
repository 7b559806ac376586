package com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate

import com.galvemex.mobileapps.audiologicalcore.Side

/**
 * The progress may be null, so implementations must handle a missing progress value.
 */
interface FirmwareUpdateProgressObserver {

    /**
     * Informs about the download progress of the firmware images. The progress is optional.
     *
     * @param side The side whose image the progress is about
     * @param progress Progress of download operation or null if not available.
     */
    fun onProgressUpdateReceived(side: Side, progress: Float?)
}
