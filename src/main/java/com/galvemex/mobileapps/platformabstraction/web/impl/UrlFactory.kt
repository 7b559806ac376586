/*
 * Parses text into a URL; malformed text throws MalformedURLException.
 */
package com.galvemex.mobileapps.platformabstraction.web.impl

import java.net.URL

class UrlFactory : com.galvemex.mobileapps.platformabstraction.UrlFactory {

    override fun create(url: String) = URL(url)
}
