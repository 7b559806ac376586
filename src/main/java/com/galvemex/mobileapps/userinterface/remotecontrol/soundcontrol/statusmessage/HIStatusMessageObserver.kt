/*
 * Callback contract through which HIStatusMessageViewModel pushes connection status,
 * firmware-update prompts and declines to its view.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.statusmessage

interface HIStatusMessageObserver {
    fun updateViewOnConnectionEvent(messageViewVisible: Boolean, actionItemVisible: Boolean, messageResId: Int?, actionItemMessageResId: Int?)

    fun displayIncompleteFirmwareUpdateDetected()

    fun onFirmwareUpdateDeclined()
}
