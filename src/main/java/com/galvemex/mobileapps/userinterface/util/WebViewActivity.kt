/*
 * Shows one web page inside a WebView, keeping the page hidden while a spinner shows until loading
 * finishes. Callers build the launch intent with the companion's factory, which stores the URL as
 * an extra. onCreate inflates the layout, configures the WebView, then loads the URL read back
 * from that extra, or a string resource when the extra is missing.
 */
package com.galvemex.mobileapps.userinterface.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl

/**
 * Activity that displays a web page from a specified URL.
 *
 * URL can be specified in Intent extra under "WEB_URL" key.
 */
class WebViewActivity : AppCompatActivity() {

    companion object {
        private val URL_KEY = "WEB_URL"

        fun webIntent(context: Context, url: String): Intent {
            return Intent(context, WebViewActivity::class.java).putExtra(URL_KEY, url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_web_view)

        // Configuration must come before loading, so the client that reveals the page is already
        // attached when the first page finishes.
        configureWebView()
        openWebPage(url())
    }

    private fun configureWebView() {

        findViewById<WebView>(R.id.web_view_container).visibility = View.GONE
        findViewById<WebView>(R.id.web_view_container).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.web_view_container).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs on every finished page load, so later navigations keep the WebView shown
                // and the spinner hidden.
                findViewById<WebView>(R.id.web_view_container).visibility = View.VISIBLE
                findViewById<SpinnerControl>(R.id.web_loading_spinner).visibility = View.GONE
            }
        }
    }

    private fun url(): String {
        return intent.getStringExtra(URL_KEY) ?: getString(R.string.default_fallback_link)
    }

    private fun openWebPage(url: String) {
        findViewById<WebView>(R.id.web_view_container).loadUrl(url)
    }
}
