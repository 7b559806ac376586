/*
 * Callback the view model uses to ask its host to close the dialog.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.finetuning

interface UserActionObserver {
    fun onCloseDialog()
}
