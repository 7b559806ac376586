/*
 * Loads a bundled HTML privacy policy into a web view in the current activity. The fragment must
 * call initializeViews first, and start enforces that order. Each resume reads the raw resource
 * again and hands the text to the web view. A read error is only logged.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings

import android.webkit.WebView
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class PrivacyPolicyViewModel(private val activityManager: ActivityManager, private val platformLogger: PlatformLogger) : ViewModelBase() {

    /**
     * This flag is set once by initializeViews and never reset, so later starts also pass the
     * check.
     */
    private var areViewsInitialized = false

    override fun start() {
        super.start()
        ensureViewsAreInitialized()
    }

    override fun resume() {
        super.resume()
        // The page is loaded on every resume, not only on the first one.
        loadHtmlFile()
    }

    fun initializeViews() {
        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    private fun loadHtmlFile() {
        val activityContext = activityManager.currentActivity
        // The lookup goes through the current activity, so the web view must be in that activity's
        // view hierarchy when resume runs.
        val webView = activityContext.findViewById<WebView>(R.id.privacy_policy_webview)
        try {
            val `is` = activityContext.resources.openRawResource(R.raw.privacy_policy)
            val reader = BufferedReader(InputStreamReader(`is`))
            val stringBuilder = StringBuilder()
            // use closes the reader, and with it the resource stream, even when readLine throws.
            reader.use {
                var line: String? = reader.readLine()
                while (line != null) {
                    // readLine strips line endings, so each line gets a newline again, including
                    // the last one.
                    stringBuilder.append(line).append("\n")
                    line = reader.readLine()
                }
            }
            // With a null base URL, relative links in the HTML have no base to resolve against.
            webView.loadDataWithBaseURL(null, stringBuilder.toString(), "text/html", "UTF-8", null)
        } catch (e: IOException) {
            platformLogger.log(LogLevel.ERROR,
                    String.format("PrivacyPolicyViewModel:  Web view failed loading html file with error: %s", e.message))
        }
    }
}
