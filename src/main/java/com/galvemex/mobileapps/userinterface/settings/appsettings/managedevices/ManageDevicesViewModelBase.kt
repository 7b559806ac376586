/*
 * Shows the user's devices in a RecyclerView and rebuilds that list whenever the device descriptor
 * service reports a new state. A subclass must call initializeViews before start, because start
 * throws otherwise; start then creates the empty name and item view model lists. Resume, and each
 * observer callback, attach a new DeviceItemAdapter over the same item view model list. The
 * observer callback posts to the main thread, refills both lists from the reported devices and
 * rebuilds the adapter; registerObservers and unregisterObservers attach and detach that observer.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvemex.mobileapps.userinterface.DeviceDescriptorService
import com.galvemex.mobileapps.userinterface.DeviceInformation
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.common.utility.isValid
import com.galvemex.mobileapps.userinterface.databinding.ManagedevicesFragmentBinding

abstract class ManageDevicesViewModelBase(
     private val activityManager: ActivityManager,
     private val factory: DeviceItemViewModelFactory,
     private val deviceDescriptorService: DeviceDescriptorService) : BluetoothPermissionViewModelBase() {

    private lateinit var recyclerView: RecyclerView
    private var adapter : DeviceItemAdapter? = null

    /**
     * Set only by initializeViews; start checks it so recyclerView is known to be assigned before
     * any list is shown.
     */
    private var areViewsInitialized = false

    /**
     * Both lists stay null until start creates them; until then the safe calls in
     * updateDevicesItemViewModels add nothing.
     */
    private var devices: MutableList<String>? = null
    private var devicesItemViewModels: MutableList<DevicesItemViewModel>? = null

    private val deviceDescriptorServiceObserver = DeviceDescriptorServiceObserver()

    override fun start() {
        super.start()
        ensureViewsAreInitialized()
        initializeDevices()
    }

    override fun resume() {
        super.resume()
        showDevices()
    }

    fun initializeViews(binding: ManagedevicesFragmentBinding) {
        recyclerView = binding.managedevicesDevicesRecyclerview
        areViewsInitialized = true
    }

    /**
     * Opens the manage devices dialog only when the current activity is a valid FragmentActivity;
     * otherwise the click does nothing.
     */
    open fun onRemoveButtonCLicked(view: View) {
        val activity = activityManager.currentActivity as? FragmentActivity
        activity?.let {
            if (it.isValid()) {
                val ManageDevicesDialog = ManageDevicesDialogFragment()
                val manager: FragmentManager = it.supportFragmentManager
                ManageDevicesDialog.show(manager, "ErrorDialogFragment")
            }
        }
    }

    override fun registerObservers() {
        deviceDescriptorService.registerObserverAsync(deviceDescriptorServiceObserver)
    }

    override fun unregisterObservers() {
        deviceDescriptorService.unregisterObserverAsync(deviceDescriptorServiceObserver)
    }

    /**
     * Replaces the contents of the current lists with one name and one item view model per device.
     * A null list adds nothing.
     */
    private fun updateDevicesItemViewModels(deviceList: ArrayList<DeviceInformation>?) {

        // Clears and refills both lists in place, so the adapter from the last showDevices call
        // still points at the same list. For three devices, each list ends with three entries in
        // the service's order.
        deviceList?.let {
            devices?.clear()
            devicesItemViewModels?.clear()
            for (device in it) {
                devices?.add(device.bluetoothDeviceName)
                devicesItemViewModels?.add(factory.createDevicesItemViewModel(device.bluetoothDeviceName, device.fittingSide))
            }
        }
    }

    /**
     * Builds a new layout manager and adapter on every call, so the view shows the current list
     * contents.
     */
    private fun showDevices() {
        val activity = activityManager.currentActivity
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = DeviceItemAdapter(devicesItemViewModels)
        recyclerView.adapter = adapter
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized)
            throw RuntimeException("initializeViews must be called before the viewModel is started")
    }

    private fun initializeDevices() {
        devices = ArrayList()
        devicesItemViewModels = ArrayList()
    }

    /**
     * Receives device state changes on whatever thread the service uses.
     */
    private inner class DeviceDescriptorServiceObserver : com.galvemex.mobileapps.userinterface.DeviceDescriptorServiceObserver() {

        override fun onStateChanged(deviceInformation: ArrayList<DeviceInformation>?) {
            // The list update and the adapter swap touch the RecyclerView, so both run together on
            // the main thread.
            ThreadHelper.postOnMainThread {
                updateDevicesItemViewModels(deviceInformation)
                showDevices()
            }
        }
    }

}
