// Stand-in for Firebase Performance Monitoring's FirebasePerfUrlConnection (not served by the
// package registries here). It keeps the URL of each connection it is given, and hands the real
// connection back unchanged; nothing is sent anywhere.
package com.google.firebase.perf.network

import java.net.URL
import java.net.URLConnection
import java.util.Collections

object FirebasePerfUrlConnection {

    /** URLs of the connections instrumented so far, oldest first. */
    val instrumentedUrls: MutableList<URL> = Collections.synchronizedList(mutableListOf())

    @JvmStatic
    fun instrument(connection: Any): Any {
        if (connection is URLConnection) {
            instrumentedUrls.add(connection.url)
        }
        return connection
    }
}
