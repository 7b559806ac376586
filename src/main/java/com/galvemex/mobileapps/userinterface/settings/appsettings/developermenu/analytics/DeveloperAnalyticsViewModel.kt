/*
 * Gives the developer analytics page the analytics project id, session UUID and tracking id, and
 * opens the reset confirmation dialog. start copies the first two straight from AnalyticsLogger
 * and asks for the tracking id asynchronously. The answer comes back through trackingIdReceiver,
 * whose receive sets trackingId. Each setter raises its BR id so bound views refresh.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Bindable
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.TrackingIdReceiver
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager

internal class DeveloperAnalyticsViewModel constructor(private val analyticsLogger: AnalyticsLogger, private val activityManager: ActivityManager): ViewModelBase()
{
    @get:Bindable
    var projectId = ""
        set(value)
        {
            field = value
            notifyPropertyChanged(BR.projectId)
        }

    @get:Bindable
    var sessionUuid = ""
        set(value)
        {
            field = value
            notifyPropertyChanged(BR.sessionUuid)
        }

    @get:Bindable
    var trackingId = ""
        set(value)
        {
            field = value
            notifyPropertyChanged(BR.trackingId)
        }

    override fun start()
    {
        super.start()

        projectId = analyticsLogger.projectId
        sessionUuid = analyticsLogger.sessionUuid
        // The page shows an empty tracking id until the receiver is called.
        analyticsLogger.getTrackingIdAsync(trackingIdReceiver)
    }

    //region ButtonHandlers

    fun onResetButtonClicked(view: View)
    {
        val fragment = AnalyticsResetConfirmationDialogFragment()
        // The current activity must be an AppCompatActivity, otherwise this cast throws.
        val appCompatActivity = activityManager.currentActivity as AppCompatActivity
        fragment.show(appCompatActivity.supportFragmentManager, "AnalyticsResetConfirmationDialogFragment")
    }

    //endregion

    //region Helpers
    private val trackingIdReceiver = object: TrackingIdReceiver()
    {
        override fun receive(trackingId: String?)
        {
            // A null id is shown as an empty string, the same as before any answer arrives.
            this@DeveloperAnalyticsViewModel.trackingId = trackingId ?: ""
        }
    }
    //endregion
}
