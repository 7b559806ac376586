/*
 * Reboot stage of the chain: when only the connection object is used it returns Promise(null) and
 * neither reports progress nor reboots; otherwise it returns update.reboot().
 */
package com.galvemex.firmwareupdate

import com.galvemex.firmwareupdate.helpers.Promise

/**
 * Reboots the device, skipped when only the connection object is used.
 */
internal class RebootHandler(
    private val connectWithConnectionObjectOnly: Boolean,
    private val updateInfo: Function2<Step?, String, kotlin.Unit>,
    private val update: Update
) : Function1<kotlin.Unit?, Promise<out kotlin.Unit?>> {
    /**
     * The incoming value is ignored.
     */
    override fun invoke(unit: kotlin.Unit?): Promise<out kotlin.Unit?> {
        return if (connectWithConnectionObjectOnly) {
            Promise(null)
        } else {
            updateInfo(null, "reboot")
            update.reboot()
        }
    }
}
