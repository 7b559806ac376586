/*
 * Drives the location-permission onboarding step, routing button taps and permission results to
 * the location workflow manager. The screen must call one of the initializeViews overloads before
 * start, or start throws. The overload that takes a callback also stores the function that
 * performs the actual permission request, which the allow button invokes. On start, if coarse and
 * fine location are both already granted, the step reports success at once.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.location

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.locationworkflow.LocationWorkflowManager

class LocationViewModel (
    private val locationWorkflowManager: LocationWorkflowManager,
    private val activityManager: ActivityManager)
    : ViewModelBase() {

    override fun start() {
        super.start()
        ensureViewsAreInitialized()
        // Both permissions must be granted; if only coarse is granted, the screen stays and waits
        // for the allow button.
        if (activityManager.currentActivity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED &&
            activityManager.currentActivity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {
            // If permission is already granted, go to next view
            locationWorkflowManager.onPermissionRequestResult(true)
        }
    }

    override fun backPressed() {
        locationWorkflowManager.onPreviousButtonClick()
    }

    private var areViewsInitialized = false
    private lateinit var requestLocationPermissionCallBack: () -> Unit

    fun initializeViews() {
        areViewsInitialized = true
    }

    fun initializeViews( locationPermissionCallback: () -> Unit) {
        requestLocationPermissionCallBack = locationPermissionCallback
        initializeViews()
    }

    fun requestPermissionResultCallback(isGranted: Boolean) {
        locationWorkflowManager.onPermissionRequestResult(isGranted)
    }

    private fun ensureViewsAreInitialized () {
        if (!areViewsInitialized)
        {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    fun onTurnOnLocationServicesButtonClick(view: View) : Unit = locationWorkflowManager.onTurnOnLocationServicesButtonClick()

    /**
     * Calling this after only the no-argument initializeViews throws, because the lateinit
     * callback was never assigned.
     */
    fun onAllowLocationButtonClick(view: View) {
        requestLocationPermissionCallBack()
    }

    fun onTryAgainButtonClick(view: View) {
        locationWorkflowManager.onTryAgain()
    }

    fun onPreviousButtonClick(view: View) {
        locationWorkflowManager.onPreviousButtonClick()
    }
}
