/*
 * Shows a news item's source page in a WebView that is created in code. setupViews sets the title,
 * inserts the view under the existing children of the root, fades out the loading view when the
 * page finishes, and loads the URL. onDestroy takes the view out of the layout and destroys it
 * before the activity goes.
 */
package com.melrivan.ui.activity.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityNewsOriginalBinding
import com.melrivan.ui.activity.settings.UrlWebViewClient
import com.melrivan.ui.base.ToolbarActivity

/** A news item's original page, shown in a web view below the toolbar; the loading view shows until the page is in. */
class NewsOriginalActivity : ToolbarActivity<BaseViewModel, ActivityNewsOriginalBinding>() {

    companion object {
        const val EXTRA_URL = "news_original_url"
        const val EXTRA_TITLE = "news_original_title"

        fun launch(context: Context, url: String, title: String? = null) {
            context.startActivity(
                Intent(context, NewsOriginalActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_TITLE, title)
            )
        }
    }

    /**
     * Kept so that onDestroy can detach and destroy the same view.
     */
    var webView: WebView? = null

    override fun setupViews(savedInstanceState: Bundle?) {
        // A missing title gives an empty toolbar title.
        setToolbarTitle(intent.getStringExtra(EXTRA_TITLE) ?: "")
        val view = WebView(this)
        view.webViewClient = object : UrlWebViewClient() {
            override fun onPageFinished(page: WebView, url: String?) {
                // Runs on every finished page, redirects included, and fades the loading view to
                // transparent; HideAfterAnimationListener receives the binding.
                viewBinding().loadingView.animate().alpha(0f).setListener(HideAfterAnimationListener(viewBinding()))
            }
        }
        // Index 0 puts the page under the loading view, so the loading view covers it until it
        // fades.
        viewBinding().rootView.addView(
            view, 0, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView = view
        // A missing URL loads an empty string.
        view.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    override fun onDestroy() {
        webView?.let {
            // Removed from the layout before destroy(), because a WebView should not be destroyed
            // while it is still attached.
            viewBinding().rootView.removeView(it)
            it.destroy()
        }
        super.onDestroy()
    }
}
