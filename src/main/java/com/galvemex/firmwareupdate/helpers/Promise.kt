package com.galvemex.firmwareupdate.helpers

import com.galvemex.firmwareupdate.Error
import kotlinx.coroutines.CompletableDeferred

class Promise<T> {

    private val deferred: CompletableDeferred<T>

    constructor() {
        deferred = CompletableDeferred()
    }

    constructor(error: Error) : this() {
        reject(error)
    }

    constructor(result: T) : this() {
        resolve(result)
    }

    /**
     * Does nothing if already resolved or rejected; the first outcome wins.
     */
    fun resolve(result: T) {
        deferred.complete(result)
    }

    /**
     * Stores the error as a cancellation, which await rethrows as PromiseException.
     */
    fun reject(error: Error) {
        deferred.cancel(PromiseException(error))
    }

    /**
     * A rejection skips callback and passes the same error on in a new rejected Promise.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> then(callback: (T) -> Promise<out R>): Promise<R> {
        return try {
            deferred.await().let(callback) as Promise<R>
        } catch (error: PromiseException) {
            Promise(error.error)
        }
    }

    /**
     * Rejects the promise as the cancelled sub-job jobId, unless it is settled already.
     */
    fun cancel(jobId: Long) {
        reject(Error("sub-job $jobId cancelled"))
    }

    /**
     * Runs callback only on rejection; a resolved value is ignored.
     */
    suspend fun catch_(callback: (Error) -> Unit) {
        try {
            deferred.await()
        } catch (error: PromiseException) {
            callback(error.error)
        }
    }
}
