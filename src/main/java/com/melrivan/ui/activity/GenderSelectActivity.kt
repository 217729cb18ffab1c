/*
 * Collects a birthday and a gender during onboarding or from settings, keeping the pending choice
 * in the selectedDateMillis and gender fields until the user confirms. initView fills in a default
 * birthday, wires the male/female toggle, date picker, confirm and skip buttons, and loads a
 * native ad. updateGenderSelection slides a highlight view between two positions, and onStart
 * snaps it to the stored gender once layout is measured. On the first launch onStart may also show
 * a privacy dialog based on a remote country list, and leaving goes to MainActivity through an
 * interstitial; otherwise leaving just finishes.
 */
package com.melrivan.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.doOnPreDraw
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityGenderSelectBinding
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.dialog.DateSelectDialog
import com.melrivan.ui.dialog.PrivacyClauseDialog
import adlisteners.AdViewListener
import ads.AdManager
import app.log.Analytics
import strings.StringDecoder
import app.logging.logPressureDebug as logDebug
import app.logging.setDebouncedClickListener
import app.data.AppConfig
import config.AppConstants
import display.DisplayUtils
import app.listeners.GenderBackgroundAbsUpdater
import app.listeners.GenderBackgroundUpdater
import app.listeners.GenderSelectLauncher
import app.sync.RemoteConfig
import settings.AppSettings
import app.common.TimeUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale

class GenderSelectActivity : ToolbarActivity<BaseViewModel, ActivityGenderSelectBinding>() {

    /**
     * Pending birthday in epoch milliseconds, taken from AppSettings when the activity is created;
     * the date dialog starts from it, and confirm writes it back.
     */
    var selectedDateMillis: Long = AppSettings.birthday
    private var gender = AppSettings.gender
    private val privacyDialog by lazy { PrivacyClauseDialog(PlaylistData(this)) }

    override fun initView(savedInstanceState: Bundle?) {
        AppSettings.load()
        // Zero means no birthday is stored, so the default is the current moment moved back by the
        // minimum age in years; a minimum age of 18 gives today's date and time 18 years earlier.
        if (selectedDateMillis == 0L) {
            val minusHours = Calendar.getInstance()
            minusHours.add(Calendar.YEAR, AppConstants.getMinAge() * -1)
            selectedDateMillis = minusHours.timeInMillis
        }
        // The extra holds JSON parsed into a Pair, whose first and second values are logged as
        // strings alongside the VIP state; with no extra, no event is logged.
        intent?.getStringExtra(StringDecoder.decode("", ""))?.let {
            val log = GsonUtils.getGson().fromJson(it, Pair::class.java)
            Analytics.logEvent(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to if (AppConfig.isVip) StringDecoder.decode("", "") else StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to log.second.toString(),
                StringDecoder.decode("", "") to log.first.toString()
            )
        }
        val binding = getViewBinding()
        setToolbarTitle(getString(R.string.blood_pressure_Age))

        // The first launch keeps the skip button and calls setBackVisibility; later visits hide
        // skip and relabel the main button as confirm.
        if (MainActivity.isFirstLaunch) {
            setBackVisibility()
        } else {
            binding.tvSkip.visibility = View.GONE
            binding.tvConfirm.text = getString(R.string.blood_pressure_Confirm)
        }

        binding.ivGenderBg.isSelected = true
        binding.tvDate.text =
            TimeUtils.format(Date(selectedDateMillis), StringDecoder.decode("", ""))

        // Both gender buttons store the enum ordinal and animate the highlight over 300 ms.
        binding.tvMale.setDebouncedClickListener {
            gender = AppConstants.Gender.MALE.ordinal
            updateGenderSelection(300)
        }
        binding.tvFemale.setDebouncedClickListener {
            gender = AppConstants.Gender.FEMALE.ordinal
            updateGenderSelection(300)
        }
        binding.ivSelectDate.setDebouncedClickListener {
            DateSelectDialog(
                selectedDateMillis,
                DateSelectDialog.Mode.BIRTH_DATE,
                DateSelectedCallback(this, binding))
                .show(supportFragmentManager)
        }
        // Confirm persists both pending values before leaving.
        binding.tvConfirm.setDebouncedClickListener {
            AppSettings.setBirthday(selectedDateMillis)
            AppSettings.setGender(gender)
            Analytics.logClick(StringDecoder.decode("", ""), false)
            navigateToMain(this)
        }
        // Skip ignores the pending date and gender: it writes only a fresh default birthday, the
        // minimum age back from now, and leaves the stored gender unchanged.
        binding.tvSkip.setDebouncedClickListener {
            val minusHours = Calendar.getInstance()
            minusHours.add(Calendar.YEAR, AppConstants.getMinAge() * -1)
            AppSettings.setBirthday(minusHours.timeInMillis)
            Analytics.logClick(StringDecoder.decode("", ""), false)
            navigateToMain(this)
        }
        // The placeholder is hidden once the native ad loads, and the whole ad container is hidden
        // when the ad is closed.
        AdManager.showNativeAdInternal(binding.layoutAd.adLayout, NativeViewType.Native1, StringDecoder.decode("", ""), ShowType.Mix, object : AdViewListener() {
            override fun onLoaded(code: Int?) {
                binding.layoutAd.placeholderAd.visibility = View.GONE
            }

            override fun onAdClosed() {
                binding.layoutAd.root.visibility = View.GONE
            }
        })
    }

    /**
     * A highlight translationX of exactly 0 is the male position, and any other value counts as
     * female. A duration of 0 jumps at once and sets the colour here; a longer duration animates,
     * sets the text selection at the end, and hands the per-frame work to the updater objects. If
     * the highlight is already in place, only the selection and colour are refreshed.
     */
    private fun updateGenderSelection(duration: Long) {
        val binding = getViewBinding()
        if (gender == AppConstants.Gender.MALE.ordinal) {
            // Moves back only when it is not already at the male position.
            if (binding.ivGenderBg.translationX != 0f) {
                if (duration == 0L) {
                    binding.tvMale.isSelected = true
                    binding.tvFemale.isSelected = false
                    binding.ivGenderBg.translationX = 0f
                    binding.ivGenderBg.setBackgroundResource(R.color.c5)
                } else {
                    // The starting offset is captured before the animation so the updater gets the
                    // distance being travelled.
                    val fromX = binding.ivGenderBg.translationX
                    binding.ivGenderBg.animate().setDuration(duration)
                        .setListener(object : AnimatorListenerAdapter() {

                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                binding.tvMale.isSelected = true
                                binding.tvFemale.isSelected = false
                            }
                        })
                        .setUpdateListener(GenderBackgroundAbsUpdater(binding,fromX, this))
                        .translationX(0f)
                }
            } else {
                binding.tvMale.isSelected = true
                binding.tvFemale.isSelected = false
                binding.ivGenderBg.setBackgroundResource(R.color.c5)
            }
        } else {
            if (binding.ivGenderBg.translationX == 0f) {
                // The female offset is the highlight's own width plus 14 dp; with a 150 px width
                // and 14 dp equal to 42 px at density 3, it slides to 192 px.
                val translateX = (DisplayUtils.dp(this, 14) + binding.ivGenderBg.width).toFloat()
                if (duration == 0L) {
                    binding.tvMale.isSelected = false
                    binding.tvFemale.isSelected = true
                    binding.ivGenderBg.translationX = translateX
                    binding.ivGenderBg.setBackgroundResource(R.color.c6)
                } else {
                    binding.ivGenderBg.animate().setDuration(duration)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                binding.tvMale.isSelected = false
                                binding.tvFemale.isSelected = true
                            }
                        })
                        .setUpdateListener(GenderBackgroundUpdater(binding, translateX, this))
                        .translationX(translateX)
                }
            } else {
                binding.tvMale.isSelected = false
                binding.tvFemale.isSelected = true
                binding.ivGenderBg.setBackgroundResource(R.color.c6)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Waiting for pre-draw means the highlight's width has been measured; before layout the
        // width is 0 and the female offset would be only 14 dp.
        getViewBinding().ivGenderBg.doOnPreDraw {
            updateGenderSelection(0)
        }
        if (MainActivity.isFirstLaunch) {
            // The remote value is split into country codes and compared with the device locale's
            // country, ignoring case; an empty or missing value never shows the dialog.
            val regionString = RemoteConfig.getString(StringDecoder.decode("", ""))
            logDebug(StringDecoder.decode("", "") + regionString)
            val country = Locale.getDefault().country
            logDebug(StringDecoder.decode("", "") + country.uppercase())
            var inRegion = false
            if (!TextUtils.isEmpty(regionString)) {
                for (region in regionString.split(StringDecoder.decode("", ""))) {
                    if (region.uppercase() == country.uppercase()) {
                        inRegion = true
                    }

                }
            }
            // The privacy dialog is a single lazy instance, created only the first time it is
            // needed here.
            if (inRegion) {
                privacyDialog.showDialog(supportFragmentManager)
            }

        }
    }

    /**
     * Outside the first launch this screen was opened on top of an existing flow, so finishing it
     * returns there.
     */
    private fun navigateToMain(activity: GenderSelectActivity) {
        if (!MainActivity.isFirstLaunch) {
            activity.finish()
        } else {
            // The incoming extras are copied onto the MainActivity intent, so whatever launched
            // this screen also reaches the main screen.
            val intent = Intent().apply {
                setClass(activity, MainActivity::class.java)
                putExtras(activity.intent)
            }
            // The interstitial is requested only for non-VIP users when remote config enables it;
            // GenderSelectLauncher is handed the activity and the prepared intent.
            AdManager.showInterstitialByKey(
                activity,
                StringDecoder.decode("", ""),
                !AppConfig.isVip
                        && RemoteConfig.isInterstitialEnabled(),
                GenderSelectLauncher(activity, intent)
            )
        }
    }

    companion object {
        const val DEFAULT_CODE = 0


    }

}
