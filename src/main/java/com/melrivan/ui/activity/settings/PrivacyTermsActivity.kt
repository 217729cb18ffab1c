/*
 * Shows the privacy terms page in a WebView under a toolbar title. start opens the page with a
 * boolean flag extra, setupViews connects the client and loads the page, and onDestroy tears the
 * WebView down.
 */
package com.melrivan.ui.activity.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import strings.StringDecoder

import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityPrivacyTermsBinding
import com.melrivan.ui.base.ToolbarActivity

class PrivacyTermsActivity : ToolbarActivity<BaseViewModel, ActivityPrivacyTermsBinding>() {

    companion object {
        val Extra_Show_Agree = StringDecoder.decode("", "")
        @JvmField
        val privacyUrl = StringDecoder.decode("", "")

        fun start(activity: Activity?) {
            // A null activity starts nothing.
            if (activity != null) {
                val intent = Intent(activity, PrivacyTermsActivity::class.java)
                intent.putExtra(Extra_Show_Agree, true)
                activity.startActivity(intent)
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_privacy))
        val clients = UrlWebViewClient()
        // The client keeps every followed link inside this WebView instead of handing it to
        // another app.
        viewBinding().webView.setWebViewClient(clients)
        viewBinding().webView.loadUrl(privacyUrl)
    }

    override fun onDestroy() {
        super.onDestroy()

        try {
            val parent = viewBinding().webView.parent
            (parent as ViewGroup).removeView(viewBinding().webView)
            viewBinding().webView.removeAllViews()
            viewBinding().webView.destroyDrawingCache()
            viewBinding().webView.clearCache(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
