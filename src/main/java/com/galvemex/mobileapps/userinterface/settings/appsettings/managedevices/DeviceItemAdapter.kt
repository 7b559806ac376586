package com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.settings.ViewModelItemAdapter

/**
 * One managedevices_listitem row per paired device (its side and Bluetooth name).
 */
class DeviceItemAdapter(viewModels: List<DevicesItemViewModel>?) : ViewModelItemAdapter<DevicesItemViewModel>(viewModels, R.layout.managedevices_listitem)
