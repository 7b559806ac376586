/*
 * Shows the left and right serial numbers of the devices on screen, with a progress indicator for
 * each side that stays visible until that side's number arrives. Device descriptor updates come in
 * through an observer, which registerObservers and unregisterObservers attach to and detach from
 * the service. Each update is posted to the main thread before it sets the bindable properties,
 * whose setters notify the bound views.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.serialnumber

import android.view.View
import androidx.databinding.Bindable
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.userinterface.DeviceDescriptorService
import com.galvemex.mobileapps.userinterface.DeviceDescriptorServiceObserver
import com.galvemex.mobileapps.userinterface.DeviceInformation
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.navigation.controller.NavControllerSource

class EarbudsSerialNumbersViewModel(
    private val navControllerSource: NavControllerSource,
    private val deviceDescriptorService: DeviceDescriptorService)
    : BluetoothPermissionViewModelBase()
{
    /**
     * A non-empty value also hides the left progress indicator. An empty value leaves the
     * indicator as it was, so it is never shown again once hidden.
     */
    @get:Bindable
    var leftSerialNumber = ""
        private set(value)
        {
            field = value

            if (value.isNotEmpty())
            {
                leftSerialNumberProgressVisibility = View.GONE
            }

            notifyChange()
        }

    @get:Bindable
    var leftSerialNumberProgressVisibility = View.VISIBLE
        private set(value)
        {
            field = value
            notifyChange()
        }

    @get:Bindable
    var rightSerialNumber = ""
        private set(value)
        {
            field = value

            if (value.isNotEmpty())
            {
                rightSerialNumberProgressVisibility = View.GONE
            }

            notifyChange()
        }

    @get:Bindable
    var rightSerialNumberProgressVisibility = View.VISIBLE
        private set(value)
        {
            field = value
            notifyChange()
        }

    /**
     * Bindable properties notify bound views, so each update is posted to the main thread before
     * it is applied.
     */
    private val deviceDescriptorObserver = object : DeviceDescriptorServiceObserver()
    {
        override fun onStateChanged(deviceInformation: ArrayList<DeviceInformation>?)
        {
            ThreadHelper.postOnMainThread {

                // A null list or a side with no entry gives an empty string, which leaves that
                // side's indicator unchanged. If several entries share a side, the first one is
                // used.
                rightSerialNumber = deviceInformation?.firstOrNull { it.fittingSide == Side.RIGHT }?.serialNumber ?: ""
                leftSerialNumber = deviceInformation?.firstOrNull { it.fittingSide == Side.LEFT }?.serialNumber ?: ""
            }
        }
    }

    override fun registerObservers()
    {
        deviceDescriptorService.registerObserverAsync(deviceDescriptorObserver)
    }

    override fun unregisterObservers()
    {
        deviceDescriptorService.unregisterObserverAsync(deviceDescriptorObserver)
    }

    fun navigateBack(view: View)
    {
        navControllerSource.navController.popBackStack()
    }
}
