package com.galvemex.mobileapps.platformabstraction

import java.net.URL

/** A blocking HTTP client: call it off the main thread. */
interface HttpClient {
    /** Sends body (if any) with method and headers; an error status still gives a response. */
    fun send(method: String, url: URL, headers: Map<String, String>, body: String?): HttpResponse
}

data class HttpResponse(val statusCode: Int, val responseData: String)
