package com.galvemex.backend.common

import java.lang.ref.WeakReference

/**
 * Holds a registered token weakly: once the caller drops its token, token reads null and the
 * Observable prunes this observer.
 */
class Observer<T>(token: ObserverToken<T>) {
    private val reference = WeakReference(token)

    val token: ObserverToken<T>?
        get() = reference.get()
}
