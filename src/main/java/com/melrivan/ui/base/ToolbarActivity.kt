package com.melrivan.ui.base

import ads.AdManager
import adlisteners.AdEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.LayoutBaseToolbarBinding

/**
 * [BaseActivity] under the app's own toolbar ([toolbarBinding]): a back button, the title and the bar's
 * colours, which the screens set through the colour hooks (colour resources, 0 keeps the theme's).
 */
abstract class ToolbarActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {

    val toolbarBinding: LayoutBaseToolbarBinding by lazy { LayoutBaseToolbarBinding.inflate(layoutInflater) }

    open fun getThemeColorRes(): Int = 0
    open fun getThemeColor(): Int = getThemeColorRes()
    open fun getToolbarColor(): Int = getThemeColor()
    open fun getStatusBarColor(): Int = getToolbarColor()
    open fun getBackgroundColor(): Int = 0
    open fun isSwipeBackEnabled(): Boolean = true

    override fun initContentView() {
        toolbarBinding.flContent.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(toolbarBinding.root)
        supportActionBar?.hide()
        @Suppress("DEPRECATION")
        toolbarBinding.ivToolbarBack.setOnClickListener { onBackPressed() }
        getToolbarColor().takeIf { it != 0 }?.let { toolbarBinding.llBg.setBackgroundResource(it) }
        getStatusBarColor().takeIf { it != 0 }?.let { window.statusBarColor = getColor(it) }
        getBackgroundColor().takeIf { it != 0 }?.let { toolbarBinding.root.setBackgroundResource(it) }
    }

    fun setToolbarTitle(title: CharSequence?) {
        toolbarBinding.tvToolbarTitle.text = title
    }

    /** Hides the back button: a first-run guide has nothing to go back to. */
    fun setBackVisibility() {
        toolbarBinding.ivToolbarBack.visibility = View.INVISIBLE
    }

    fun setupNavigationIcon() = setBackVisibility()

    /** Shows [iconRes] at the toolbar's end; a tap runs [action]. */
    fun setRightIcon(iconRes: Int, action: () -> Unit) {
        toolbarBinding.ivRightMenu.setImageResource(iconRes)
        toolbarBinding.ivRightMenu.visibility = View.VISIBLE
        toolbarBinding.ivRightMenu.setOnClickListener { action() }
    }

    fun setToolbarElevation(elevation: Float) {
        toolbarBinding.llBg.elevation = elevation
    }

    fun supportRequestToolbarTitle(title: CharSequence?) = setToolbarTitle(title)

    /** Adds [view] at the toolbar's end. */
    fun addToolbarRightView(view: View, params: LinearLayout.LayoutParams) = toolbarBinding.llBg.addView(view, params)
    fun addBackButton(view: View, params: LinearLayout.LayoutParams) = addToolbarRightView(view, params)
    fun supportAddToolbarItemView(view: View, params: LinearLayout.LayoutParams) = addToolbarRightView(view, params)

    /**
     * Shows the interstitial of the placement [key] ([showSubView]: even with none pending), then runs [positive]
     * once it closes, or at once when none shows.
     */
    fun showDialog(context: AppCompatActivity, key: String, showSubView: Boolean = false, positive: () -> Unit) =
        AdManager.showInterstitial(context, key, showSubView, object : AdEventListener() {
            override fun onAdClosed(time: Long, adPrice: Double) = positive()
        })
    fun leavePage(context: AppCompatActivity, key: String, showSubView: Boolean, positive: () -> Unit) = showDialog(context, key, showSubView, positive)
    fun showLoadingDialog(context: AppCompatActivity, key: String, showSubView: Boolean, positive: () -> Unit) = showDialog(context, key, showSubView, positive)
    fun showSaveResultDialog(context: AppCompatActivity, key: String, showSubView: Boolean, positive: () -> Unit) = showDialog(context, key, showSubView, positive)
}
