/*
 * Collects a birth date and gender, either during onboarding or when reopened later, and then
 * moves on or closes. initView fills the two in-memory fields from AppSettings, logs an analytics
 * event from an optional JSON extra, and wires the click listeners. Gender taps update
 * selectedGender and call updateGenderIndicator, whose animation listeners mark the matching check
 * view. Confirm saves both values and skip saves only a default birth date; both then go through
 * navigateNext, which branches on MainActivity.isOnboarding. onStart requests a native ad after a
 * delay, and AdStateCallback shows or hides the ad container.
 */
package com.melrivan.ui.activity

import com.blankj.utilcode.util.GsonUtils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import ads.AdManager
import app.common.TimeUtils
import app.data.AppConfig
import app.listeners.GenderSelectVerLauncher
import app.listeners.GenderSelectVerScrollListener
import app.log.Analytics
import app.logging.setDebouncedClickListener
import app.sync.RemoteConfig
import strings.StringDecoder
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityGenderSelectVerBinding
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.dialog.DateSelectDialog
import adlisteners.AdViewListener
import settings.AppSettings
import config.AppConstants
import java.util.Calendar
import java.util.Date

class GenderSelectVerActivity : ToolbarActivity<BaseViewModel, ActivityGenderSelectVerBinding>() {

    companion object {
        const val INITIAL_STATE = 0
        /**
         * 引导流程中经插屏广告后打开 MainActivity，否则直接关闭当前页面
         */
        @JvmStatic
        fun navigateNext(activity: GenderSelectVerActivity) {
            // During onboarding, the interstitial call gets a launcher built around an intent for
            // MainActivity. Outside onboarding, the screen just finishes and returns to whatever
            // opened it.
            if (MainActivity.isOnboarding) {
                val intent = Intent().setClass(activity, MainActivity::class.java).apply {
                    // Copies this screen's launch extras forward, so MainActivity receives the
                    // same data this activity was started with.
                    putExtras(activity.intent)
                }
                // The flag passed here is false in test mode and whenever RemoteConfig.isEnabled()
                // returns false.
                AdManager.showInterstitialByKey(
                    activity,
                    StringDecoder.decode("", ""),
                    !AppConfig.isTestMode && RemoteConfig.isEnabled(),
                    GenderSelectVerLauncher(
                        activity,
                        intent,
                    )
                )
            } else {
                activity.finish()
            }
        }
    }

    /**
     * Both fields are read from AppSettings when the instance is created. They hold the current
     * choice until confirm writes them back.
     */
    var birthDateMillis = AppSettings.birthDateMillis
    var selectedGender = AppSettings.savedGender

    override fun initView(savedInstanceState: Bundle?) {
        // 标记 Onboarding 开始
        AppSettings.markOnboardingStart()

        // A value of zero means no birth date is stored. It is replaced with the date minAge years
        // before now; for example, if minAge() returns 18, the default is today's date 18 years
        // ago.
        if (birthDateMillis == 0L) {
            // 默认 birthDate = minAge 岁
            birthDateMillis = Calendar.getInstance().apply {
                add(Calendar.YEAR, AppConstants.minAge() * -1)
            }.timeInMillis
        }
        intent?.let { intent ->
            intent.getStringExtra(StringDecoder.decode("", ""))?.let { jsonData ->
                val data = GsonUtils.fromJson(jsonData, Pair::class.java)
                Analytics.logEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to if (AppConfig.isTestMode) StringDecoder.decode("", "") else StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to "${data.second}",
                    StringDecoder.decode("", "") to "${data.first}"
                )
            }
        }

        val binding = getBinding()

        setToolbarTitle(getString(R.string.blood_pressure_Age))

        // Outside onboarding, skip is hidden and OK reads Confirm, so confirm is the only way to
        // navigateNext, which then finishes the screen.
        if (MainActivity.isOnboarding) {
            setupNavigationIcon()
        } else {
            binding.tvSkip.isVisible = false
            binding.tvOk.text = getString(R.string.blood_pressure_Confirm)
        }

        binding.tvBeborn.apply {
            // Formats whatever birthDateMillis holds after the default above.
            val date = TimeUtils.format(Date(birthDateMillis), StringDecoder.decode("", ""))
            text = date
        }

        binding.ivMaleBg.setDebouncedClickListener {
            // The saved gender is the enum ordinal, so stored values depend on the declaration
            // order of AppConstants.Gender.
            selectedGender = AppConstants.Gender.MALE.ordinal
            updateGenderIndicator()
        }

        binding.ivFemaleBg.setDebouncedClickListener {
            selectedGender = AppConstants.Gender.FEMALE.ordinal
            updateGenderIndicator()
        }

        binding.ivOtherBg.setDebouncedClickListener {
            selectedGender = AppConstants.Gender.OTHER.ordinal
            updateGenderIndicator()
        }

        binding.ivAgeBg.setDebouncedClickListener {
            // The dialog opens at the current birthDateMillis and gets both the activity and the
            // binding through its listener.
            DateSelectDialog(birthDateMillis, DateSelectDialog.Mode.BIRTH_DATE, BirthDatePickListener(this@GenderSelectVerActivity, binding)).showDialog(supportFragmentManager)
        }

        binding.tvOk.setDebouncedClickListener {
            // 保存数据
            AppSettings.saveBirthDate(birthDateMillis)
            // Both fields are saved even if no tile was tapped, in which case the values loaded
            // from AppSettings are written back unchanged.
            AppSettings.saveGender(selectedGender)
            Analytics.logClick(StringDecoder.decode("", ""), false)
            navigateNext(this@GenderSelectVerActivity)
        }

        // 跳过按钮（skipText 在非引导模式下隐藏）
        binding.tvSkip.setDebouncedClickListener {
            // 使用默认年龄（minAge 岁）
            val defaultCalendar = Calendar.getInstance().apply {
                // Skip builds a fresh default instead of reading birthDateMillis, so a date picked
                // in the dialog is not saved. Gender is not saved on this path.
                add(Calendar.YEAR, AppConstants.minAge() * -1)
            }
            AppSettings.saveBirthDate(defaultCalendar.timeInMillis)
            Analytics.logClick(StringDecoder.decode("", ""), false)
            navigateNext(this@GenderSelectVerActivity)
        }

        binding.viewScroll.setOnScrollChangeListener(
            GenderSelectVerScrollListener(
                binding,
                this
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // 延迟加载广告
        getBinding().root.postDelayed(
            {
                // Runs 500 ms after every onStart, so returning to the screen requests an ad
                // again.
                val binding = getBinding()
                AdManager.showNativeAdInternal(binding.viewAd.adLayout, NativeViewType.Native1, StringDecoder.decode("", ""), ShowType.Mix, AdStateCallback(binding, this))
            }, 500,
        )
    }

    class AdStateCallback(
            private val binding: ActivityGenderSelectVerBinding,
            private val activity: GenderSelectVerActivity
        ) : AdViewListener() {
            /**
             * The loaded value is not used. Any load shows the container and hides the
             * placeholder.
             */
            override fun onLoaded(value: Int?) {
                binding.viewAd.root.isVisible = true
                binding.viewAd.placeholderAd.isVisible = false
            }

            override fun onAdClosed() {
                binding.viewAd.root.isVisible = false
            }

            override fun canShow(): Boolean {
                // Returns false once the activity is finishing or destroyed, which covers a load
                // that arrives after the 500 ms delay.
                return !activity.isFinishing && !activity.isDestroyed
            }
    }

    fun updateGenderIndicator() {
        val binding = getBinding()
        // Offsets are measured from ivMaleBg.top, so male gives 0. If the female tile's top is 200
        // and the male tile's is 50, the indicator moves 150 px. Any value that is neither MALE
        // nor FEMALE, including an unexpected stored one, takes the third branch.
        if (selectedGender == AppConstants.Gender.MALE.ordinal) {
            binding.ivSelect.animate()
                .setDuration(300L)
                .setListener(SelectFirstAnimListener(binding))
                .translationY(binding.ivMaleBg.top.toFloat() - binding.ivMaleBg.top)
        } else if (selectedGender == AppConstants.Gender.FEMALE.ordinal) {
            binding.ivSelect.animate()
                .setDuration(300L)
                .setListener(SelectSecondAnimListener(binding))
                .translationY(binding.ivFemaleBg.top.toFloat() - binding.ivMaleBg.top)
        } else {
            binding.ivSelect.animate()
                .setDuration(300L)
                .setListener(SelectThirdAnimListener(binding))
                .translationY(binding.ivOtherBg.top.toFloat() - binding.ivMaleBg.top)
        }
    }

    /**
     * The check views change only when the 300 ms slide ends, so isSelected lags behind
     * selectedGender during the animation.
     */
    class SelectFirstAnimListener(private val binding: ActivityGenderSelectVerBinding) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator){
            super.onAnimationEnd(animation)
            binding.viewMaleCheck.isSelected = true
            binding.viewFemaleCheck.isSelected = false
            binding.viewOtherCheck.isSelected = false
        }
    }

    class SelectSecondAnimListener(private val binding: ActivityGenderSelectVerBinding) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator){
            super.onAnimationEnd(animation)
            binding.viewMaleCheck.isSelected = false
            binding.viewFemaleCheck.isSelected = true
            binding.viewOtherCheck.isSelected = false
        }
    }

    class SelectThirdAnimListener(private val binding: ActivityGenderSelectVerBinding) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator){
            super.onAnimationEnd(animation)
            binding.viewMaleCheck.isSelected = false
            binding.viewFemaleCheck.isSelected = false
            binding.viewOtherCheck.isSelected = true
        }
    }

}
