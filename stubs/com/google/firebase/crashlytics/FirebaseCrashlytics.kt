/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry
 * reachable here serves and whose crash-reporting service is not rebuilt. Only the members the app
 * calls; it records what it is given and sends nothing.
 */
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    /** What the app last set; Crashlytics starts with collection off until the app enables it. */
    var collectionEnabled = false
        private set

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
