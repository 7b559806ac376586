package com.galvemex.backend.common

import android.os.Handler

/**
 * What Observable.register hands back: delivers each value to the callback on the handler's
 * thread. Keep it for as long as the values are wanted; pass it to Observable.unregister to stop.
 */
class ObserverToken<T>(
    private val handler: Handler,
    private val callback: (T) -> Unit
) {
    fun notify(value: T) {
        handler.post { callback(value) }
    }
}
