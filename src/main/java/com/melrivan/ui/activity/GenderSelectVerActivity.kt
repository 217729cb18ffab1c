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
            if (MainActivity.isOnboarding) {
                val intent = Intent().setClass(activity, MainActivity::class.java).apply {
                    putExtras(activity.intent)
                }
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

    var birthDateMillis = AppSettings.birthDateMillis
    var selectedGender = AppSettings.savedGender

    override fun initView(savedInstanceState: Bundle?) {
        // 标记 Onboarding 开始
        AppSettings.markOnboardingStart()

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

        if (MainActivity.isOnboarding) {
            setupNavigationIcon()
        } else {
            binding.skipText.isVisible = false
            binding.okText.text = getString(R.string.blood_pressure_Confirm)
        }

        binding.beBornText.apply {
            val date = TimeUtils.format(Date(birthDateMillis), StringDecoder.decode("", ""))
            text = date
        }

        binding.maleBg.setDebouncedClickListener {
            selectedGender = AppConstants.Gender.MALE.ordinal
            updateGenderIndicator()
        }

        binding.femaleBg.setDebouncedClickListener {
            selectedGender = AppConstants.Gender.FEMALE.ordinal
            updateGenderIndicator()
        }

        binding.otherBg.setDebouncedClickListener {
            selectedGender = AppConstants.Gender.OTHER.ordinal
            updateGenderIndicator()
        }

        binding.ageBg.setDebouncedClickListener {
            DateSelectDialog(birthDateMillis, DateSelectDialog.Mode.BIRTH, BirthDatePickListener(this@GenderSelectVerActivity, binding)).showDialog(supportFragmentManager)
        }

        binding.okText.setDebouncedClickListener {
            // 保存数据
            AppSettings.saveBirthDate(birthDateMillis)
            AppSettings.saveGender(selectedGender)
            Analytics.logClick(StringDecoder.decode("", ""), false)
            navigateNext(this@GenderSelectVerActivity)
        }

        // 跳过按钮（skipText 在非引导模式下隐藏）
        binding.skipText.setDebouncedClickListener {
            // 使用默认年龄（minAge 岁）
            val defaultCalendar = Calendar.getInstance().apply {
                add(Calendar.YEAR, AppConstants.minAge() * -1)
            }
            AppSettings.saveBirthDate(defaultCalendar.timeInMillis)
            Analytics.logClick(StringDecoder.decode("", ""), false)
            navigateNext(this@GenderSelectVerActivity)
        }

        binding.scrollView.setOnScrollChangeListener(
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
                val binding = getBinding()
                AdManager.loadNativeAd(this, binding.adLayout.root, AdStateCallback(binding, this))
            }, 500,
        )
    }

    class AdStateCallback(
            private val binding: ActivityGenderSelectVerBinding,
            private val activity: GenderSelectVerActivity
        ) : AdViewListener() {
            override fun onLoaded(value: Int?) {
                binding.adLayout.root.isVisible = true
                binding.adLayout.adContent.isVisible = false
            }

            override fun onAdClosed() {
                binding.adLayout.root.isVisible = false
            }

            override fun canShow(): Boolean {
                return !activity.isFinishing && !activity.isDestroyed
            }
    }

    fun updateGenderIndicator() {
        val binding = getBinding()
        if (selectedGender == AppConstants.Gender.MALE.ordinal) {
            binding.selectIcon.animate()
                .setDuration(300L)
                .setListener(SelectFirstAnimListener(binding))
                .translationY(binding.maleBg.top.toFloat() - binding.maleBg.top)
        } else if (selectedGender == AppConstants.Gender.FEMALE.ordinal) {
            binding.selectIcon.animate()
                .setDuration(300L)
                .setListener(SelectSecondAnimListener(binding))
                .translationY(binding.femaleBg.top.toFloat() - binding.maleBg.top)
        } else {
            binding.selectIcon.animate()
                .setDuration(300L)
                .setListener(SelectThirdAnimListener(binding))
                .translationY(binding.otherBg.top.toFloat() - binding.maleBg.top)
        }
    }

    class SelectFirstAnimListener(private val binding: ActivityGenderSelectVerBinding) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator){
            super.onAnimationEnd(animation)
            binding.maleCheck.isSelected = true
            binding.femaleCheck.isSelected = false
            binding.otherCheck.isSelected = false
        }
    }

    class SelectSecondAnimListener(private val binding: ActivityGenderSelectVerBinding) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator){
            super.onAnimationEnd(animation)
            binding.maleCheck.isSelected = false
            binding.femaleCheck.isSelected = true
            binding.otherCheck.isSelected = false
        }
    }

    class SelectThirdAnimListener(private val binding: ActivityGenderSelectVerBinding) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator){
            super.onAnimationEnd(animation)
            binding.maleCheck.isSelected = false
            binding.femaleCheck.isSelected = false
            binding.otherCheck.isSelected = true
        }
    }

}
