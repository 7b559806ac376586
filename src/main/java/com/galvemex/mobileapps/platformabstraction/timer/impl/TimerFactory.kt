/*
 * Runs a task once after a delay on a new daemon timer thread; the returned Timer can cancel it.
 */
package com.galvemex.mobileapps.platformabstraction.timer.impl

import java.util.Timer
import kotlin.concurrent.schedule

class TimerFactory : com.galvemex.mobileapps.platformabstraction.TimerFactory {

    override fun schedule(delayMillis: Long, task: Runnable): Timer =
        Timer(true).apply { schedule(delayMillis) { task.run() } }
}
