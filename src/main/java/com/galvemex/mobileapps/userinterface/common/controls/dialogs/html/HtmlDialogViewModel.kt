/*
 * Holds the title and HTML body for a dialog fragment and renders the body into its WebView.
 * initializeViews must run before start, which throws otherwise, and loadHtml needs the fragment's
 * view inflated because it looks up html_webview there.
 */
package com.galvemex.mobileapps.userinterface.common.controls.dialogs.html

import android.view.View
import android.webkit.WebView
import androidx.databinding.Bindable
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

class HtmlDialogViewModel : ViewModelBase() {

    @get:Bindable
    var title = ""

    @get:Bindable
    var content = ""

    private var areViewsInitialized = false
    private var dialogFragment: DialogFragmentBase<HtmlDialogViewModel>? = null

    override fun start() {
        super.start()
        ensureViewsAreInitialized()
    }

    fun initializeViews(dialogFragment: DialogFragmentBase<HtmlDialogViewModel>, title: String, content: String) {
        this.dialogFragment = dialogFragment
        this.title = title
        this.content = content
        areViewsInitialized = true
    }

    fun loadHtml() {
        val webView = dialogFragment?.view?.findViewById<WebView>(R.id.html_webview) as WebView
        // The content is loaded as UTF-8 text/html with a null base URL and a null history URL.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    /**
     * Takes a View parameter so the layout can bind it as a click handler; dismissing the fragment
     * closes the dialog.
     */
    fun onCloseButtonClicked(view:View) {
        dialogFragment?.dismiss()
    }
}
