/*
 * Loads every requested URL in the same WebView and returns true to mark the request as handled.
 */
package com.melrivan.ui.activity.settings

import android.webkit.WebView
import android.webkit.WebViewClient

open class UrlWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        return true
    }
}
