/*
 * Holds a current value and passes each new value to registered callbacks through their
 * ObserverToken, dropping any observer whose token is null.
 */
package com.galvemex.backend.common

import android.os.Handler

class Observable<T>(
    value: T,
    private val handler: Handler = Handler()
) {
    private var observers: ArrayList<Observer<T>> = ArrayList()
    private var currentValue: T = value

    fun register(
        handler: Handler,
        callback: (T) -> Unit
    ): ObserverToken<T> {
        val token = ObserverToken(handler, callback)
        val observer = Observer(token)
        observers.add(observer)
        // A new observer gets the current value at once, before any later notify.
        token.notify(currentValue)
        return token
    }

    fun unregister(token: ObserverToken<T>) {
        val newObservers = ArrayList<Observer<T>>()

        for (observer in observers) {
            val anotherToken = observer.token

            // Keeps only other observers with non-null tokens, so removal also prunes cleared
            // ones, and an unknown token removes nothing.
            if (anotherToken != null && anotherToken != token) {
                newObservers.add(observer)
            }
        }

        observers = newObservers
    }

    fun notify(value: T) {
        // Stored first, so observers that register after this call start from this value.
        currentValue = value

        val newObservers = ArrayList<Observer<T>>()

        for (observer in observers) {
            val token = observer.token

            token?.let {
                it.notify(value)
                newObservers.add(observer)
            }
        }

        observers = newObservers
    }
}
