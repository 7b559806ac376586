/*
 * Publishes whether fine tuning (bass/treble) is available as FineTuneData LiveData, and opens the
 * bass/treble dialog. The value starts as the disabled default and then follows BassTrebleService
 * state once registerObservers is called; unregisterObservers must be paired with it to stop
 * updates. onFineTuningPressed logs an analytics event and shows a BassTrebleFragment over the
 * current activity.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.impl.Event
import com.galvemex.mobileapps.application.BassTrebleService
import com.galvemex.mobileapps.application.BassTrebleServiceObserver
import com.galvemex.mobileapps.application.CanExecuteActionSideCollection
import com.galvemex.mobileapps.application.ContinuousRange
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.findChildFragment
import com.galvemex.mobileapps.userinterface.common.utility.isValid
import com.galvemex.mobileapps.userinterface.controls.snackbar.SnackbarFragment
import com.galvemex.mobileapps.userinterface.remotecontrol.finetuning.BassTrebleFragment

class FineTuneManager(private val activityManager: ActivityManager,
                      private val analyticsLogger: AnalyticsLogger,
                      private val bassTrebleService: BassTrebleService) {
    private val fineTuneEnabledColorId = R.color.colorAccent
    private val fineTuneDisabledColorId = R.color.graphiteLight

    private val fineTuneData = MutableLiveData<FineTuneData>()
    val fineTune: LiveData<FineTuneData> = fineTuneData

    init {
        // postValue delivers later on the main thread, so observers see the disabled default
        // before any service state.
        fineTuneData.postValue(FineTuneData())
    }

    private val bassTrebleObserver = object : BassTrebleServiceObserver() {
        override fun onStateChanged(
            availableSides: Sides?,
            leftRange: ContinuousRange?,
            rightRange: ContinuousRange?,
            bothRange: ContinuousRange?,
            setValueCanExecute: CanExecuteActionSideCollection?
        ) {
            // The control is enabled only when setting a value is available for both sides; if any
            // part of that chain is null, null is posted and fineTune observers receive null.
            fineTuneData.postValue(setValueCanExecute?.both?.isAvailable?.let { isEnabled ->
                FineTuneData(if (isEnabled) fineTuneEnabledColorId else fineTuneDisabledColorId, isEnabled)
            })
        }
    }

    private fun findSnackbarDialog(): SnackbarFragment? {
        return (activityManager.currentActivity as AppCompatActivity)
            .findChildFragment(SnackbarFragment::class.java) as? SnackbarFragment
    }

    fun registerObservers() {
        bassTrebleService.registerObserverAsync(bassTrebleObserver)
    }

    fun unregisterObservers() {
        bassTrebleService.unregisterObserverAsync(bassTrebleObserver)
    }

    fun onFineTuningPressed(program: ProgramViewsData) {
        analyticsLogger.logEvent(Event.advancedControlOpened, null)
        val fragment = BassTrebleFragment()
        val args = Bundle()
        // Passes the enum ordinal, so the receiving side must read it against the same enum order.
        args.putInt("program_type", program.hIProgramType.ordinal)
        fragment.arguments = args
        // show the fine tuning dialog on top of the currently active activity
        val activity = activityManager.currentActivity as AppCompatActivity
        // The cast above throws if the current activity is not an AppCompatActivity. When isValid
        // is false, the dialog is not shown, although the analytics event has already been logged.
        if (activity.isValid()) {
            fragment.show(activity.supportFragmentManager, "BassTrebleFragment")
        }
    }
}
