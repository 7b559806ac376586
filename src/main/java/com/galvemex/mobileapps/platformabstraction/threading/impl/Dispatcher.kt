/*
 * Runs each dispatched task later on the main thread, in the order the tasks were posted.
 */
package com.galvemex.mobileapps.platformabstraction.threading.impl

import android.os.Handler
import android.os.Looper

class Dispatcher : com.galvemex.mobileapps.platformabstraction.Dispatcher {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun dispatch(task: Runnable) {
        mainHandler.post(task)
    }
}
