/*
 * Sends one HTTP request over a fresh HttpURLConnection and returns the status code with the body
 * as text.
 */
package com.galvemex.mobileapps.platformabstraction.web.impl

import com.galvemex.mobileapps.platformabstraction.HttpResponse
import java.net.HttpURLConnection
import java.net.URL

class HttpClient : com.galvemex.mobileapps.platformabstraction.HttpClient {

    override fun send(method: String, url: URL, headers: Map<String, String>, body: String?): HttpResponse {
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            // Output is turned on only for a non-null body, and the body is encoded as UTF-8.
            if (body != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            // Reading the status code performs the request, so the method, headers and body must
            // be set before this line.
            val statusCode = connection.responseCode
            // An error status has its body on the error stream, which may be absent.
            val stream = if (statusCode < 400) connection.inputStream else connection.errorStream
            // A null stream yields an empty body; otherwise the whole stream is read and then
            // decoded as UTF-8.
            return HttpResponse(statusCode, stream?.use { it.readBytes().decodeToString() } ?: "")
        } finally {
            // Runs on success and on exceptions alike, so the connection is released either way.
            connection.disconnect()
        }
    }
}
