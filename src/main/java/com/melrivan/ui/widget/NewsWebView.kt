/*
 * Provides a WebView that is set up at construction with JavaScript, DOM storage, a database, file
 * access, multiple windows, a hardware layer and a UrlWebViewClient. Scroll changes go to an
 * optional ScrollListener as vertical deltas. setProgressListener installs a WebChromeClient that
 * forwards title and progress events. The same client plays full-screen video by placing the
 * page's custom view over the activity's decor view, saving the UI flags and orientation first and
 * restoring them on hide. destroy detaches the view and clears its state before the platform
 * teardown.
 */
package com.melrivan.ui.widget

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import strings.StringDecoder
import com.melrivan.ui.activity.settings.UrlWebViewClient
import uikit.ProgressListener
import uikit.ScrollListener

class NewsWebView(
        context: Context,
        attrs: AttributeSet?
) : WebView(context, attrs, 0) {


    /**
     * Set while a full-screen custom view is shown; restored and used by onHideCustomView.
     */
    private var savedSystemUiVisibility: Int? = null
    private var savedOrientation: Int? = null
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null


    private var scrollListener: ScrollListener? = null

    fun setOnScrollChangedCallback(scrollListener: ScrollListener) {
        this.scrollListener = scrollListener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // A positive delta means the content scrolled down, e.g. from 120 to 300 gives 180.
        scrollListener?.onScrolled(t - oldt)
    }

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY

        val settings = settings
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.defaultTextEncodingName = StringDecoder.decode("", "")
        // Compatibility mode lets the page load some insecure subresources over a secure page.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        setLayerType(LAYER_TYPE_HARDWARE, null)
        settings.databaseEnabled = true

        settings.setSupportMultipleWindows(true)
        // 设置允许JS弹窗
        settings.javaScriptCanOpenWindowsAutomatically = true
        // Lets media start playing without a tap.
        settings.mediaPlaybackRequiresUserGesture = false
        webViewClient = UrlWebViewClient()
    }

    /**
     * 进度回调
     */
    fun setProgressListener(progressListener: ProgressListener?) {
        // Each call replaces the previous chrome client; a null listener still installs
        // full-screen handling but forwards nothing.
        webChromeClient = object : WebChromeClient() {

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // isReady is signalled when the page title arrives.
                progressListener?.isReady()
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressListener?.onProgressChanged(newProgress)
            }

            override fun getDefaultVideoPoster(): Bitmap? {
                // A poster is returned only while a custom view is showing; otherwise null.
                return if (customView == null) {
                    null
                } else BitmapFactory.decodeResource(
                    context.applicationContext.resources, 2130837573
                )
            }

            override fun onShowCustomView(
                    view: View?,
                    callback: CustomViewCallback?
            ) {
                // A second show request while one is open hides the current view and does not show
                // the new one.
                if (customView != null) {
                    onHideCustomView()
                    return
                }
                customView = view
                // With a non-Activity context the view is stored but never added, and the callback
                // is not kept.
                if (context is Activity) {
                    val activity = context as Activity
                    savedSystemUiVisibility = activity.window.decorView.systemUiVisibility
                    savedOrientation = activity.requestedOrientation
                    customViewCallback = callback
                    val decorView = activity.window.decorView
                    if (decorView is FrameLayout) {
                        decorView.addView(
                                customView,
                                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        )
                    }
                    // Immersive flags hide both the status and navigation bars while the video
                    // plays.
                    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN)
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
            }

            override fun onHideCustomView() {
                if (context is Activity) {
                    val activity = context as Activity
                    val decorView = activity.window.decorView
                    // customView is cleared here only for a FrameLayout decor, but the last line
                    // of this method clears it in every case.
                    if (decorView is FrameLayout) {
                        customView?.let {
                            decorView.removeView(it)
                        }
                        customView = null
                    }
                    // The saved values are not reset afterwards, so they hold whatever the last
                    // show call stored.
                    savedSystemUiVisibility?.let {
                        decorView.systemUiVisibility = it
                    }
                    savedOrientation?.let {
                        activity.requestedOrientation = it
                    }
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
                // Tells the WebView the custom view is gone so it can leave full screen.
                customViewCallback?.onCustomViewHidden()
                customView = null
            }
        }
    }


    override fun destroy() {
        // With no parent, the cast throws and is caught, so teardown still continues.
        try {
            (parent as ViewGroup).removeView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // All cleanup steps share one try, so the first failure skips the rest; super.destroy
        // still runs.
        try {
            stopLoading()
            clearHistory()
            clearCache(true)
            onPause()
            removeAllViews()
            destroyDrawingCache()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.destroy()
    }
}
