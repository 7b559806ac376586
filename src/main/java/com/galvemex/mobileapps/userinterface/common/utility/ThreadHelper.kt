package com.galvemex.mobileapps.userinterface.common.utility

import android.os.Handler
import android.os.Looper

/**
 * Service observers are called back on the services' threads; their view-model updates go through
 * here to the main thread.
 */
object ThreadHelper {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Always queues the task on the main looper, also when called on the main thread, so tasks run
     * in the order they were posted. Returns false if the main looper is quitting.
     */
    @JvmStatic
    fun postOnMainThread(task: Runnable): Boolean = mainHandler.post(task)
}
