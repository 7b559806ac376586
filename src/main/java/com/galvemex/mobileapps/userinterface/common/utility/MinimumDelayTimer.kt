package com.galvemex.mobileapps.userinterface.common.utility

import android.os.Handler
import android.os.Looper

import java.util.Timer
import java.util.TimerTask

/**
 * Ensures that a given [action] is performed after a minimum of [delayInMiliSeconds] milliseconds
 * or when [onEventCompleted] was called. Whichever happens last. UI update can only be initiated
 * from main thread.
 * [delayInMiliSeconds] is in miliseconds
 */
class MinimumDelayTimer {

    fun startTimer(delayInMiliSeconds: Long, action: () -> Unit) {
        this.action = action
        this.timer?.cancel()
        val timer = Timer("MinimumDelayTimer", false)
        val delayTimer = object : TimerTask() {
            override fun run() {
                timer.cancel()
                val task = this
                // TimerTask runs on the timer thread, so the state change is posted to the main
                // looper.
                Handler(Looper.getMainLooper())
                    .post { if (this@MinimumDelayTimer.delayTimer === task) this@MinimumDelayTimer.onDelayCompleted() }
            }
        }
        timer.schedule(delayTimer, delayInMiliSeconds)
        this.timer = timer
        this.delayTimer = delayTimer
        // States: WAITING until either side finishes, then DELAY_COMPLETED or EVENT_COMPLETED;
        // null once the action has run or been cancelled.
        this.delayState = DelayState.WAITING
    }

    fun cancel() {
        // With state null, a later onDelayCompleted or onEventCompleted does nothing; the
        // scheduled task is cancelled.
        action = null
        delayState = null
        timer?.cancel()
        timer = null
        delayTimer = null
    }

    /**
     * Called by the timer task scheduled in startTimer; should not be called directly.
     */
    internal fun onDelayCompleted() {
        // The action runs only when the delay ends after the event has completed; otherwise only
        // the delay is recorded.
        delayState = when (delayState) {
            null -> {
                null // nothing to do 
            }
            DelayState.EVENT_COMPLETED -> {
                // Switch to main thread and call action when ui updates are visible.
                // This way if onEventCompleted is called from outside as soon as the event is completed the
                // action is performed as soon as updates are guaranteed to be visible to the user.
                Handler(Looper.getMainLooper()).post {
                    action?.invoke()
                    action = null
                }
                null
            }
            DelayState.WAITING, DelayState.DELAY_COMPLETED -> DelayState.DELAY_COMPLETED
        }
        // clean timer
        delayTimer?.cancel()
        delayTimer = null
    }

    fun onEventCompleted() {
        // Repeated calls before the delay ends keep EVENT_COMPLETED; the action runs once, when
        // the second condition arrives.
        delayState = when (delayState) {
            null -> {
                // nothing to do 
                null
            }
            DelayState.EVENT_COMPLETED -> DelayState.EVENT_COMPLETED
            DelayState.WAITING -> DelayState.EVENT_COMPLETED
            DelayState.DELAY_COMPLETED -> {
                // Switch to main thread and call action when ui updates are visible.
                // This way if onEventCompleted is called from outside as soon as the event is completed the
                // action is performed as soon as updates are guaranteed to be visible to the user.
                Handler(Looper.getMainLooper()).post {
                    action?.let {
                        it()
                    }
                    action = null
                }
                null
            }
        }
    }

    private var delayTimer: TimerTask? = null
    private var timer: Timer? = null

    private enum class DelayState {
        WAITING,
        DELAY_COMPLETED,
        EVENT_COMPLETED
    }

    private var delayState: DelayState? = null
    private var action: (() -> Unit)? = null
}
