package com.galvemex.mobileapps.platformabstraction

import java.util.Timer

interface TimerFactory {
    /** Runs task once after delayMillis on the returned timer's thread; cancel() on it stops it. */
    fun schedule(delayMillis: Long, task: Runnable): Timer
}
