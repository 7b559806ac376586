/*
 * Watches system settings while a calibrated volume is set and shows a warning dialog when the
 * music stream volume moves away from that level by at least one device volume step.
 * startObservingVolumeChanges stores the baseline and registers the observer once;
 * stopObservingVolumeChanges clears the baseline and unregisters it. Change callbacks are
 * delivered through a Handler on the main looper.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.calibrationworkflow

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable

import kotlin.math.abs

class DeviceVolumeChangeObserver(
    private val screenController: WorkflowScreenControllable,
    private val context: Context,
    private val platformLogger: PlatformLogger,
) : ContentObserver(Handler(Looper.getMainLooper())) {
    /**
     * Baseline as a percentage of the music stream maximum; while null, onChange does nothing.
     */
    private var calibratedVolumePercentage: Double? = null
    /**
     * Prevents registering or unregistering the same observer twice.
     */
    private var isRegistered: Boolean = false

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)

        platformLogger.log(LogLevel.DEBUGGING, "DeviceVolumeChangeObserver: onChange")

        // A settings notification can come from any change under the watched URI, so each one
        // recomputes the music volume and compares it with the baseline.
        if (calibratedVolumePercentage != null) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val currentVolume: Double = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toDouble()
            val maxVolume: Double = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toDouble()
            // Example: volume 6 of maximum 10 gives 60.0; against a baseline of 50.0 the
            // difference of 10.0 equals one step of 100.0 / 10, so the warning shows, while volume
            // 5 would give 0.0 and no warning.
            val currentVolumePercentage: Double = currentVolume * 100.0 / maxVolume

            platformLogger.log(
                LogLevel.DEBUGGING,
                "DeviceVolumeChangeObserver: onChange - detected change: currentVolumePercentage: $currentVolumePercentage, calibratedVolumePercentage: ${this.calibratedVolumePercentage}",
            )

            // Warn when the volume moved by at least one device volume step
            if (abs(
                    currentVolumePercentage - (calibratedVolumePercentage ?: currentVolumePercentage),
                )
                >= (100.0 / maxVolume)
            ) {
                displayWarningDialog()
            }
        }
    }

    fun startObservingVolumeChanges(level: Double) {
        platformLogger.log(LogLevel.DEBUGGING, "DeviceVolumeChangeObserver: startObservingVolumeChanges")

        // Stored before the registration check, so a second call while registered only replaces
        // the baseline.
        calibratedVolumePercentage = level

        if (isRegistered) {
            platformLogger.log(LogLevel.DEBUGGING, "DeviceVolumeChangeObserver: already registered!")
            return
        }

        // Passing true also delivers changes to URIs below Settings.System.
        context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            this,
        )

        isRegistered = true
    }

    fun stopObservingVolumeChanges() {
        platformLogger.log(LogLevel.DEBUGGING, "DeviceVolumeChangeObserver: stopObservingVolumeChanges")

        // Cleared first, so any change delivered after this call is ignored even when no
        // unregistration happens.
        calibratedVolumePercentage = null

        if (!isRegistered) {
            platformLogger.log(LogLevel.DEBUGGING, "DeviceVolumeChangeObserver: already unregistered!")
            return
        }

        context.contentResolver.unregisterContentObserver(this)

        isRegistered = false
    }

    private fun displayWarningDialog() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadHelper.postOnMainThread { displayWarningDialog() }
        }
        screenController.showWarningDialog(
            R.string.all_warning,
            R.string.selffitting_warningvolumeadjustment_message,
            R.string.all_ok,
        )
    }
}
