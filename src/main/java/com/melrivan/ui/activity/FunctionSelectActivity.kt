/*
 * Wires three option buttons and a skip link, each going through handleChoice, and loads a bottom
 * native ad. handleChoice maps the choice to a NoticeType key and rewrites the start-source extra
 * in the activity's own intent. It then logs an event, stores the choice in AppConstants, and
 * passes a MainActivity intent to an interstitial ad launcher. The activity intent is shared
 * state: initView reads it, handleChoice edits it and then copies its extras forward. The ad
 * callback reloads through setupNativeAd on retry and hides the ad area on failure.
 */
package com.melrivan.ui.activity

import adlisteners.AdViewListener
import ads.AdManager
import app.log.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.logging.setDebouncedClickListener
import com.ads.base.model.NativeViewType
import com.applovin.impl.mediation.j_2
import com.blankj.utilcode.util.GsonUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityFunctionSelectBinding
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.base.BaseActivity
import app.common.SystemBarUtils
import config.AppConstants
import config.AppConstants.ChoiceType
import app.listeners.FunctionSelectLauncher
import app.data.NoticeType
import settings.AppSettings
import strings.StringDecoder

/**
 * 功能选择页：用户选择后上报事件，并跳转到首页
 */
class FunctionSelectActivity : BaseActivity<BaseViewModel, ActivityFunctionSelectBinding>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        AppSettings.refresh()

        SystemBarUtils.setup(window, true)

        // 记录启动来源
        intent?.getStringExtra(StringDecoder.decode("", ""))?.let {
            // The extra is JSON for a Pair; only its first element is logged, as a string.
            val sourceChoice = GsonUtils.fromJson(it, Pair::class.java)
            Analytics.onEvent(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), "${sourceChoice.first}")
            )
        }

        val binding = viewBinding()

        SystemBarUtils.applyStatusBarMargin(binding.titleView, 0)

        // 按钮点击事件
        setDebouncedClickListener(binding.firstOption) {
            handleChoice(ChoiceType.FIRST)
        }

        setDebouncedClickListener(binding.secondOption) {
            handleChoice(ChoiceType.SECOND)
        }

        setDebouncedClickListener(binding.thirdOption) {
            handleChoice(ChoiceType.THIRD)
        }

        // 不做选择，按默认选项处理
        setDebouncedClickListener(binding.skipText) {
            // Skip passes null, which handleChoice treats like the first option.
            handleChoice(null)
        }

        // 设置底部 Native 广告
        setupNativeAd(binding)
    }

    /**
     * 处理用户选择，统一各按钮的跳转逻辑
     *
     * @param choice 用户的选择，null 表示未选择
     */
    private fun handleChoice(choice: ChoiceType?) {
        // SECOND and THIRD map to their matching keys; FIRST and null both fall through to
        // NoticeType.FIRST.
        val cacheKey: String
        if (choice == ChoiceType.SECOND) {
            cacheKey = NoticeType.SECOND.key
        } else if (choice == ChoiceType.THIRD) {
            cacheKey = NoticeType.THIRD.key
        } else {
            cacheKey = NoticeType.FIRST.key
        }
        val cacheValue = Pair(StringDecoder.decode("", ""), cacheKey)

        // 更新启动来源中记录的选择
        val sourcePageValue: Pair<String, String>
        val mmkvStartFromWithChoiceWithLastPage: Pair<String, String>?
        val startFromExtra = intent?.getStringExtra(StringDecoder.decode("", ""))
        // If the start-source extra exists, its first element is kept and its second replaced by
        // cacheKey, so a stored (X, old) becomes (X, cacheKey).
        if (startFromExtra != null) {
            val startFrom = GsonUtils.fromJson(startFromExtra, Pair::class.java)
            intent.putExtra(
                StringDecoder.decode("", ""),
                GsonUtils.toJson(
                    Pair(
                        startFrom.first,
                        cacheKey
                    )
                )
            )
            // This second pair is sent only when the start-source extra exists; otherwise the
            // event gets null.
            mmkvStartFromWithChoiceWithLastPage = Pair(
                StringDecoder.decode("", ""),
                "${startFrom.first}"
            )
            // Both branches assign the same cacheValue; only the extra pair differs.
            sourcePageValue = cacheValue
        } else {
            sourcePageValue = cacheValue
            mmkvStartFromWithChoiceWithLastPage = null
        }
        // A real choice and a skip log under different event names; a skip stores ChoiceType.FIRST
        // as the choice.
        if (choice != null) {
            // 上报用户的选择
            Analytics.onEvent(
                StringDecoder.decode("", ""),
                sourcePageValue,
                mmkvStartFromWithChoiceWithLastPage
            )
            AppConstants.setChoice(choice)
        } else {
            // 没有做出选择，按默认选项处理
            Analytics.onEvent(
                StringDecoder.decode("", ""),
                sourcePageValue,
                mmkvStartFromWithChoiceWithLastPage
            )
            AppConstants.setChoice(ChoiceType.FIRST)
        }

        // 构造跳转到首页的 Intent，携带原始 Intent 的额外数据
        val mainIntent = Intent()
        // The ad loader timer is reset before the interstitial is requested.
        AdManager.adLoader.resetTimer()
        AppSettings.refresh()
        mainIntent.setClass(this, MainActivity::class.java)
        // Copies every extra, including the start-source value rewritten above, so that rewrite
        // must come before this call.
        mainIntent.putExtras(intent)

        // The launcher receives mainIntent; navigation to MainActivity is left to it.
        AdManager.showInterstitialByKey(
            this,
            StringDecoder.decode("", ""),
            false,
            FunctionSelectLauncher(this, mainIntent)
        )
    }

    /**
     * 加载底部 Native 广告
     */
    fun setupNativeAd(binding: ActivityFunctionSelectBinding) {
        AdManager.showNativeAd(
            binding.adLayout.adLayout,
            NativeViewType.Native1,
            StringDecoder.decode("", ""),
            NativeAdCallback(binding, this)
        )
    }

    /**
     * 底部 Native 广告回调
     */
    private class NativeAdCallback(
        private val binding: ActivityFunctionSelectBinding,
        private val activity: FunctionSelectActivity
    ) : AdViewListener() {

        // 当前 Activity 未结束且未销毁时才处理广告回调
        override fun canShow(): Boolean {
            // Callbacks are skipped once the activity is finishing or destroyed, so views are not
            // touched after teardown.
            return !activity.isFinishing && !activity.isDestroyed
        }

        override fun onLoaded(code: Int?) {
            j_2.e(
                "",
                "",
                binding.adLayout.placeholderAd,
                8
            )
        }

        // 重新加载广告
        override fun onRetry() {
            // Starts a new native ad request with a new callback on the same binding.
            activity.setupNativeAd(binding)
        }

        // 隐藏广告内容
        override fun onLoadFailed(errorCode: Int?) {
            // INVISIBLE hides the ad but keeps its layout space, unlike GONE.
            binding.adLayout.adLayout.visibility = View.INVISIBLE
        }
    }
}
