package com.melrivan.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.common.SystemBarUtils
import com.frame.mvvm.base.activity.BaseVmVbActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel

/**
 * The app's activity base: a view model and a view binding from its generic types (see
 * [BaseVmVbActivity]), and the window options that the screens override.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {

    open fun isLoginRequired(): Boolean = false
    open fun isNavigationHidden(): Boolean = false
    open fun isAdEnabled(): Boolean = true
    open fun immersiveStatusBar(): Boolean = false
    open fun isTitleBarVisible(): Boolean = true
    open val isToolbarEnabled: Boolean get() = true

    /** Shows or hides the action bar, with [title] when one is given. */
    fun showToolbar(show: Boolean, title: String?) {
        val bar = supportActionBar ?: return
        if (show) bar.show() else bar.hide()
        if (title != null) bar.title = title
    }

    /**
     * Draws the screen under a transparent status bar, with dark icons when [light], and moves [topView]
     * (when given) below the bar.
     */
    fun setStatusBarStyle(light: Boolean, topView: View?) {
        SystemBarUtils.setup(window, light)
        topView?.let { SystemBarUtils.applyStatusBarMargin(it, 0) }
    }

    fun setTransparentStatusBar(light: Boolean, topView: View?) = setStatusBarStyle(light, topView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isTitleBarVisible() || !isToolbarEnabled) supportActionBar?.hide()
        val decor = window.decorView
        if (immersiveStatusBar()) {
            window.statusBarColor = Color.TRANSPARENT
            decor.systemUiVisibility = decor.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        if (isNavigationHidden()) {
            decor.systemUiVisibility = decor.systemUiVisibility or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }
}
