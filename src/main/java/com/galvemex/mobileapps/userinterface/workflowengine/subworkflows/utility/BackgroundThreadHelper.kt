package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.utility

import android.os.Handler
import android.os.Looper

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Helper to facilitate threading between background and main thread to reduce manual setup and improve readability.
 * https://developer.android.com/reference/kotlin/java/lang/NetworkOnMainThreadException
 */
class BackgroundThreadHelper {
    /**
     * There is one worker thread, so runAsync tasks run one at a time, in the order they were
     * submitted.
     */
    private val executors: ExecutorService = Executors.newSingleThreadExecutor()

    fun runAsync(runnableTask: () -> Unit) {
        executors.execute(Runnable() {
            runnableTask()
        })
    }

    /**
     * The task is always queued, never run inline, even when called on the main thread. Returns
     * false if the main looper is quitting.
     */
    fun postOnMain(runnableTask: () -> Unit) : Boolean{
        return Handler(Looper.getMainLooper()).post(Runnable() {
            runnableTask()
        })
    }

    // Throws if called on the main thread
    fun ensureNotMainThread() {
        if(isMainThread())
            throw RuntimeException("Web calls should not be made on the main thread")
    }

    private fun isMainThread() : Boolean{
        return Looper.myLooper() == Looper.getMainLooper()
    }
}
