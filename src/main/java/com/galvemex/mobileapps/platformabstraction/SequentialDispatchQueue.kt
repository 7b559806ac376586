package com.galvemex.mobileapps.platformabstraction

/** Runs work off the main thread, one task at a time, in the order it was dispatched. */
interface SequentialDispatchQueue {
    fun dispatch(task: Runnable)
}

interface SequentialDispatchQueueFactory {
    /** A new queue with its own thread, named name. */
    fun create(name: String): SequentialDispatchQueue
}
