/*
 * Holds the bindable texts for one device row: name, side label and both joined.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices

import androidx.databinding.Bindable

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

class DevicesItemViewModel internal constructor(
    @get:Bindable val deviceName: String,
    @get:Bindable val side: String)
    : ViewModelBase()
{
    @get:Bindable
    val deviceDescription: String

    init
    {
        // Side "Left" and name "X" give "Left X".
        deviceDescription = "$side $deviceName"
    }
}
