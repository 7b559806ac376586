/*
 * Reads an HTML page stored as a raw resource and shows it in a WebView taken from the given
 * activity's layout. The resource is read line by line into one string. That string is handed to
 * the WebView with no base URL and no history URL.
 */
package com.galvemex.mobileapps.userinterface.common.utility

import android.app.Activity
import android.webkit.WebView

import androidx.core.content.ContextCompat

import com.galvemex.mobileapps.userinterface.R

import java.io.BufferedReader
import java.io.InputStreamReader

object HtmlLoader {

    fun loadHtmlFile(activity: Activity, webViewResourceId: Int, htmlRawResourceId: Int) {

        val webView = activity.findViewById<WebView>(webViewResourceId)
        webView.setBackgroundResource(R.color.transparent)
        // By default a WebView paints its own opaque background, so both calls make it transparent
        // and let the activity's background show through.
        webView.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        val inputStream = activity.resources.openRawResource(htmlRawResourceId)
        val bufferedReader =  BufferedReader(InputStreamReader(inputStream))
        val htmlBuilder = StringBuilder()
        try {
            var line = bufferedReader.readLine()
            while (null != line){
                htmlBuilder.append(line)
                // readLine strips line terminators, so a newline is appended after every line, the
                // last included, to keep the page's original line breaks.
                htmlBuilder.append('\n')
                line = bufferedReader.readLine()
            }
        } finally {
            // Closing the outer reader also closes the raw resource stream, even when reading
            // throws.
            bufferedReader.close()
        }
        val htmlAsString = htmlBuilder.toString()
        webView.loadDataWithBaseURL(null, htmlAsString, "text/html", "UTF-8", null)
    }
}
