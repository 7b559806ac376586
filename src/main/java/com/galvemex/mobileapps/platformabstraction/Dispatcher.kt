package com.galvemex.mobileapps.platformabstraction

/** Runs work on the main thread. */
interface Dispatcher {
    fun dispatch(task: Runnable)
}
