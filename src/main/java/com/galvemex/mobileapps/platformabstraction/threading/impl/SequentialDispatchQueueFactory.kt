/*
 * Creates named queues, each backed by its own newly started background thread. Tasks in one queue
 * never overlap, while separate queues run in parallel.
 */
package com.galvemex.mobileapps.platformabstraction.threading.impl

import android.os.Handler
import android.os.HandlerThread
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue

class SequentialDispatchQueueFactory : com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueueFactory {

    override fun create(name: String): SequentialDispatchQueue = HandlerThreadQueue(name)

    /** One HandlerThread: its looper runs the posted tasks one after another, in order. */
    private class HandlerThreadQueue(name: String) : SequentialDispatchQueue {
        // The thread must be started before its looper is read, otherwise no looper exists yet to
        // hand to the handler.
        private val handler = Handler(HandlerThread(name).apply { start() }.looper)

        override fun dispatch(task: Runnable) {
            handler.post(task)
        }
    }
}
