package com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate

import com.galvemex.mobileapps.audiologicalcore.Side

/**
 * Both arguments may be null, so implementations must handle a missing side and a missing progress
 * value.
 */
interface FirmwareUpdateProgressObserver {

    /**
     * Informs about the download progress of the firmware images. The side and progress are
     * optional.
     *
     * @param side Either left or right if the progress is about a binaural fitting, null in
     *   case of single fitting
     * @param progress Progress of download operation or null if not available.
     */
    fun onProgressUpdateReceived(side: Side?, progress: Float?)
}
