package com.galvemex.mobileapps.platformabstraction

import java.net.URL

interface UrlFactory {
    /** Throws java.net.MalformedURLException for text that is not a URL. */
    fun create(url: String): URL
}
