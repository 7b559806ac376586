package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog

import android.view.View
import androidx.databinding.Bindable
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * Holds the texts of the battery dialog; OK closes it.
 */
class BatteryStateViewModel : ViewModelBase() {

    @get:Bindable
    var message: String = ""
        private set

    @get:Bindable
    var title: String = ""
        private set

    @get:Bindable
    var showWarning: Boolean = false
        private set

    private var dialogFragment: DialogFragmentBase<BatteryStateViewModel>? = null

    override fun start() {
        super.start()
        if (dialogFragment == null) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    fun initializeViews(dialogFragment: DialogFragmentBase<BatteryStateViewModel>, message: String, title: String, showWarning: Boolean) {
        this.dialogFragment = dialogFragment
        this.message = message
        this.title = title
        this.showWarning = showWarning
    }

    fun onOKButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dialogFragment?.dismiss()
    }
}
