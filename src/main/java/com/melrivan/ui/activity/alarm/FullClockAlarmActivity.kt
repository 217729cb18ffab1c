/*
 * A full-screen alarm screen that shows over the lock screen for wake-up and going-to-bed alarms,
 * either as a real alarm or as a preview. onCreate wakes the display and takes a wake lock before
 * the base class runs. initViews then works out the mode, closes at once for real alarms on
 * unselected days or with the mode's switch off, and fills in texts, background, sound and time.
 * onResume and onStop pause and later restore other playback around the preview sound, and
 * onDestroy stops the sound and releases the lock. exitToSplash and dismissChecker share one
 * main-thread handler, so leaving for the splash screen first cancels the unlock polling.
 */
package com.melrivan.ui.activity.alarm

import com.blankj.utilcode.util.GsonUtils

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.Vibrator
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import permission.PermissionDialogBuilder
import app.data.AlarmSoundRepository
import app.common.MmkvStore
import common.TimeState
import app.common.TimeUtils
import logging.Logger as LogUtils
import app.logging.setDebouncedClickListener
import app.log.Analytics
import app.notification.NotificationPermissionUtil
import app.notification.NotificationRepository
import app.notification.PushManager
import belredex.NotifyCallback
import app.belredex.NotifyHelper
import belredex.ReportFinishListener
import belredex.ReportFinisher
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityFullClockAlarmBinding
import com.melrivan.model.PushObject
import com.melrivan.player.PlaybackController
import com.melrivan.ui.activity.SplashActivity
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.dialog.STNoticeGuideDialog
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import settings.AppSettings
import time.Clock

class FullClockAlarmActivity :
    BaseActivity<BaseViewModel, ActivityFullClockAlarmBinding>() {
    /**
     * Assigned in initViews before any early finish, so onResume and exitToSplash can read it even
     * when the screen closes straight away.
     */
    lateinit var alarmMode: SleepClockSettingActivity.AlarmMode
    /**
     * Computed on first access: it starts from a default string, then picks an entry of the tips
     * array at the rotation index for the array's size. Any exception, such as an empty array,
     * keeps the default.
     */
    val nightTip: String by lazy {
        var tip = Ktx.n.b().getString(R.string.blood_pressure_Alarm_Clock1)
        try {
            val tips = resources.getStringArray(R.array.alarm_night_tips)
            tip = tips[AlarmSoundRepository.getNextRotationIndex(tips.size)]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tip
    }
    /**
     * -1 means there is no time to show, and tvTime stays hidden.
     */
    var alarmTime = -1L
    /**
     * Set in onCreate and released in onDestroy. It stays null when acquiring the lock threw.
     */
    var wakeLock: PowerManager.WakeLock? = null
    /**
     * Runs on the main looper, so dismissChecker and the exit paths touch the activity on the UI
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())

    // Closes the alarm screen once the keyguard is gone, otherwise checks again a second later
    val dismissChecker = object : Runnable {
        override fun run() {
            // Clears any pending copy of itself first, so repeated posts never leave more than one
            // check queued.
            handler.removeCallbacks(this)
            // A missing or wrongly typed service gives null, which falls to the else branch and
            // keeps polling every second.
            val km = getSystemService(StringDecoder.decode("", "")) as? KeyguardManager
            if (km != null && !km.isKeyguardLocked) {
                // The screen may already be closing through a button, so finish is skipped then.
                if (!isDestroyed && !isFinishing) {
                    finish()
                }
            } else {
                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // -1 when the extra is absent, which selects the time-based guess below.
        val typeIndex = intent.getIntExtra(EXTRA_ALARM_TYPE_INDEX, -1)
        // Without an explicit type, the alarm counts as a wake-up alarm within 30 minutes after bedtime
        alarmMode = if (typeIndex == -1) {
            val now = Clock.now()
            val todayBedTime = Clock.now()
            // Compares now with this value: a difference under 30 minutes, for example 10 minutes,
            // picks WAKE_UP, while 45 minutes picks GOING_TO_BED. A negative difference also
            // counts as under 30 minutes.
            val bedHour = TimeUtils.elapsedInDay(
                todayBedTime,
                TimeUtils.startOfDay(Date(AppSettings.bedtime)),
                TimeUtils.formatTime(AppSettings.bedtime)
            )
            if (now - bedHour < TimeUnit.MINUTES.toMillis(30)) SleepClockSettingActivity.AlarmMode.WAKE_UP else SleepClockSettingActivity.AlarmMode.GOING_TO_BED
        } else {
            // The extra holds an enum ordinal, so an index outside values() throws here.
            SleepClockSettingActivity.AlarmMode.values()[typeIndex]
        }
        val isPreview = intent.getBooleanExtra(EXTRA_PREVIEW, false)
        val pushType = if (alarmMode == SleepClockSettingActivity.AlarmMode.GOING_TO_BED) PushObject.SLEEP_GOINGTOBED else PushObject.SLEEP_WAKEUP
        // Only real alarms record the push and pass the day and switch checks. A preview is always
        // shown.
        if (!isPreview) {
            NotificationRepository.record(StringDecoder.decode("", ""), pushType.funName)
            NotificationRepository.save(StringDecoder.decode("", ""), pushType, false)
            // The push time is kept in memory and also written under a key built from the class
            // name plus a suffix. A failed write is printed and otherwise ignored.
            PushManager.lastPushTime = Clock.now()
            val showTimeKey = PushManager::class.java.simpleName + StringDecoder.decode("", "")
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode(showTimeKey, PushManager.lastPushTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Bedtime alarms check one day set and wake alarms another. The sets are matched
            // against Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7 (Saturday), so on a
            // Monday the value 2 must be present.
            val days = if (alarmMode == SleepClockSettingActivity.AlarmMode.GOING_TO_BED) AppSettings.detect_state_period else AppSettings.detectReportState
            val dayOfWeek = Calendar.getInstance()
            if (!days.contains(dayOfWeek.get(Calendar.DAY_OF_WEEK))) {
                // Returning here skips all view setup, although the push was already recorded
                // above.
                finish()
                return
            }
            // Each mode has its own on/off switch, and a switched-off mode closes the screen.
            if (alarmMode == SleepClockSettingActivity.AlarmMode.GOING_TO_BED) {
                if (!AppSettings.sleepPushState) {
                    finish()
                    return
                }
            } else {
                if (!AppSettings.wakeAlarmState) {
                    finish()
                    return
                }
            }
        }
        // Logged for previews and real alarms alike, tagged with the mode name.
        Analytics.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") to alarmMode.name)
        binding.apply {
            val decorView = window.decorView
            // Sticky immersive mode hides the navigation bar. onResume applies the same flags
            // again every time the screen comes back.
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            window.navigationBarColor = Color.TRANSPARENT
            actionBar?.hide()
            // Starts the one-second unlock polling when the device is locked.
            exitToSplashPrepare(true, null)
            // Wake-up alarms show the greeting of the first time check that matches, falling back
            // to the afternoon greeting, and hide the content text.
            if (alarmMode == SleepClockSettingActivity.AlarmMode.WAKE_UP) {
                when {
                    com.google.gson.internal.g.i(Clock.now()) -> {
                        tvSubtitle.text = resources.getString(R.string.blood_pressure_Sleep_evening_hello)
                    }
                    com.google.gson.internal.g.h(Clock.now()) -> {
                        tvSubtitle.text = resources.getString(R.string.blood_pressure_Sleep_morning_hello)
                    }
                    com.google.gson.internal.g.j(Clock.now()) -> {
                        tvSubtitle.text = resources.getString(R.string.blood_pressure_Sleep_pm_hello)
                    }
                    else -> {
                        tvSubtitle.text = resources.getString(R.string.blood_pressure_Sleep_afternoon_hello)
                    }
                }
                tvSubtitle.visibility = View.VISIBLE
                tvContent.visibility = View.GONE
            } else {
                // Counts from one: days since first use plus one, so a result of 0 from
                // daysBetween shows day 1.
                val format = TimeUtils.daysBetween(Clock.now(), AppSettings.firstUseTime()) + 1
                // The colour int from getColor is concatenated as its decimal form between the
                // string pieces, then the result is wrapped in another resource and parsed as
                // HTML.
                val dayText = StringDecoder.decode("", "") + getColor(R.color.c5) +
                        StringDecoder.decode("", "") +
                        getString(R.string.blood_pressure_Sleep_Tip_Day1, format.toString()) +
                        StringDecoder.decode("", "")
                tvContent.text = Html.fromHtml(getString(R.string.blood_pressure_Sleep_Tip_Day, dayText))
                tvSubtitle.visibility = View.GONE
                tvContent.visibility = View.VISIBLE
            }
            // Closing only finishes; onDestroy then stops the sound and releases the wake lock.
            ivClose.setDebouncedClickListener {
                finish()
            }
            // The settings button leaves for the splash screen with status true.
            ivSetting.setDebouncedClickListener {
                exitToSplash(true)
            }
            if (isPreview) {
                tvBottomDesc.text = getText(R.string.blood_pressure_Clock_Preview)
            }
            // In preview the settings button is hidden. Wake-now runs the ReportFinisher directly
            // when notification permission is granted. Otherwise, on API 33+ with the stored flag
            // false, it builds a permission dialog whose positive action wraps the checker; in
            // every other case it shows the guide dialog with the same checker as its callback.
            if (isPreview) {
                ivSetting.visibility = View.GONE
                tvWakeNow.setDebouncedClickListener {
                    val listener = EventRegisterFinishAction(this@FullClockAlarmActivity)
                    val sTChecker = ReportFinisher(listener, this@FullClockAlarmActivity)
                    if (!NotificationPermissionUtil.isGranted(this@FullClockAlarmActivity)
                    ) {
                        if (android.os.Build.VERSION.SDK_INT >= 33 && !MmkvStore.getBoolean(StringDecoder.decode("", ""), false)) {
                            val permissionBuilder = PermissionDialogBuilder(this@FullClockAlarmActivity)
                            permissionBuilder.setTitle(StringDecoder.decode("", ""))
                            permissionBuilder.setPositive(ReportFinishListener(sTChecker, this@FullClockAlarmActivity))
                        } else {
                            val dialog = STNoticeGuideDialog(NotifyCallback(sTChecker))
                            dialog.showDialog(supportFragmentManager)
                        }
                    } else {
                        sTChecker()
                    }
                }
            } else {
                // A real alarm stores the current moment as the bedtime or the wake time as soon
                // as the screen is set up.
                if (alarmMode == SleepClockSettingActivity.AlarmMode.GOING_TO_BED) {
                    AppSettings.recordBedtime(Clock.now())
                } else {
                    AppSettings.recordWakeTime(Clock.now())
                }
                // Wake-now on a real alarm leaves with status false.
                tvWakeNow.setDebouncedClickListener {
                    exitToSplash(false)
                }
            }
            // A night-mode value of 0 shows ivBg, and any other value shows rvBg instead.
            if (AppSettings.CLOCK_NIGHT_MODE == 0) {
                ivBg.visibility = View.VISIBLE
                rvBg.visibility = View.GONE
            } else {
                ivBg.visibility = View.GONE
                rvBg.visibility = View.VISIBLE
            }

            // Background and sound share one try, so an exception from the background skips the
            // sound without a trace. Setup continues after the catch either way.
            try {
                // The updater is passed as the onEmpty callback and runs only when no cached image
                // file is found.
                loadBackgroundImage(alarmMode, BackgroundImageUpdater(this@FullClockAlarmActivity))
                val alarmSoundUrl = intent.getStringExtra(EXTRA_SOUND_URL)
                // An explicit sound URL from the extra wins. Otherwise the stored bell setting for
                // the mode is looked up, and an unknown sound yields null, so nothing plays.
                val soundUrl = if (TextUtils.isEmpty(alarmSoundUrl)) {
                    val sound = if (alarmMode == SleepClockSettingActivity.AlarmMode.WAKE_UP) AlarmSoundRepository.findSoundByUrl(AppSettings.wakeAlarmBell) else AlarmSoundRepository.findSoundByUrl(AppSettings.sleepPushBell)
                    sound?.url
                } else {
                    alarmSoundUrl
                }
                if (!TextUtils.isEmpty(soundUrl)) {
                    NotifyHelper.playSound(this@FullClockAlarmActivity, soundUrl!!)
                }
            } catch (e: Exception) {
            }

            // Real alarms overwrite this with the stored offset for their mode, so the extra only
            // takes effect in preview.
            alarmTime = intent.getLongExtra(EXTRA_ALARM_TIME, -1)
            if (!isPreview) {
                alarmTime = if (alarmMode == SleepClockSettingActivity.AlarmMode.GOING_TO_BED) {
                    AppSettings.bedtimeOffset
                } else {
                    AppSettings.wakeTimeOffset
                }
            }
            if (alarmTime == -1L) {
                tvTime.visibility = View.GONE
            } else {
                // A positive delay uses the first text, with the time and the minutes; zero or
                // less uses the second text, with the time alone.
                val interval = TimeUtils.delayMinutes(alarmTime)
                tvTime.visibility = View.VISIBLE
                if (interval > 0) {
                    tvTime.text = String.format(
                        getString(R.string.blood_pressure_FullClock_DelayTime_Desc),
                        TimeUtils.formatTime(alarmTime).toString(),
                        interval.toString()
                    )
                } else {
                    tvTime.text = String.format(
                        getString(R.string.blood_pressure_FullClock_DelayTime_Desc2),
                        TimeUtils.formatTime(alarmTime).toString()
                    )
                }

                // In preview, tapping the time acts like wake-now. For a real alarm, it hands
                // alarmTime to the push handler registered under this push type's notify id, if
                // one exists, then closes.
                tvTime.setDebouncedClickListener {
                    if (isPreview) {
                        tvWakeNow.performClick()
                    } else {
                        val push = PushManager.handlers[pushType.notifyId]
                        push?.saveTimestamp(alarmTime)
                        finish()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 27+ uses the activity methods and older versions use window flags. Both are set
        // before the base class's onCreate runs.
        if (android.os.Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        try {
            // ACQUIRE_CAUSES_WAKEUP together with SCREEN_BRIGHT_WAKE_LOCK turns the display on.
            // The lock is acquired without a timeout and held until onDestroy. Any failure leaves
            // wakeLock null.
            val pm = getSystemService(StringDecoder.decode("", "")) as PowerManager
            val wl = pm.newWakeLock(
                PowerManager.ACQUIRE_CAUSES_WAKEUP
                        or PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                StringDecoder.decode("", "")
            )
            wl.acquire()
            wakeLock = wl
        } catch (ignore: Exception) {
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Returning false keeps the base class's title bar hidden on this full-screen alarm.
     */
    override fun isTitleBarVisible(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.log(StringDecoder.decode("", ""), "PressureLog")
        // Stops the alarm sound. A null lock from a failed acquire is skipped.
        NotifyHelper.stop()
        wakeLock?.release()
    }

    override fun onResume() {
        super.onResume()
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.navigationBarColor = Color.TRANSPARENT
        actionBar?.hide()
        // In preview, when the alarm player is not already playing, this records whether
        // background playback was running and pauses it, then starts an existing idle player.
        // onStop undoes this.
        if (intent.getBooleanExtra(EXTRA_PREVIEW, false)) {
            val player = NotifyHelper.player
            if (!(player != null && player.isPlaying)) {
                NotifyHelper.wasPlayingBgm = PlaybackController.isPlaying()
                if (NotifyHelper.wasPlayingBgm) {
                    PlaybackController.pausePlayback()
                }
                LogUtils.log(StringDecoder.decode("", ""), "PressureLog")
                val currentPlayer = NotifyHelper.player
                if (currentPlayer != null && !currentPlayer.isPlaying) {
                    NotifyHelper.player?.start()
                }
            }
        }
        // Real alarms use the stored keep-screen-on setting for their mode, while previews use the
        // extra. Either one being true calls resume.
        val isKeepScreenOn = (if (alarmMode == SleepClockSettingActivity.AlarmMode.WAKE_UP) {
            AppSettings.wakeAlarmKeepScreenOn
        } else {
            AppSettings.sleepPushKeepScreenOn
        })
        val isPreview = intent.getBooleanExtra(EXTRA_PREVIEW, false)
        if ((!isPreview && isKeepScreenOn)
            || (intent.getBooleanExtra(EXTRA_KEEP_SCREEN_ON, false) && isPreview)
        ) {
            NotifyHelper.resume()
        }
    }

    override fun onStop() {
        super.onStop()
        // Only previews restore state here: background playback resumes only when onResume paused
        // it, and clearing the flag stops a second onStop from resuming it again. The alarm player
        // is paused and vibration cancelled.
        if (intent.getBooleanExtra(EXTRA_PREVIEW, false)) {
            LogUtils.log(StringDecoder.decode("", ""), "PressureLog")
            if (NotifyHelper.wasPlayingBgm) {
                PlaybackController.resume()
                NotifyHelper.wasPlayingBgm = false
            }
            NotifyHelper.player?.pause()
            LogUtils.log(StringDecoder.decode("", ""), "PressureLog")
            (Ktx.n.b()
                .getSystemService(StringDecoder.decode("", "")) as Vibrator).cancel()
        }
    }

    /**
     * The exit lambda starts SplashActivity in a fresh task, cleared of older activities. It
     * carries this intent's extras plus the push type as JSON and a marker that differs by status,
     * then closes this screen.
     */
    fun exitToSplash(status: Boolean) {
        val exit = {
            val splashIntent = Intent(this, SplashActivity::class.java)
            splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            splashIntent.putExtras(intent)
            val pushType = if (alarmMode == SleepClockSettingActivity.AlarmMode.WAKE_UP) PushObject.SLEEP_WAKEUP else PushObject.SLEEP_GOINGTOBED
            splashIntent.putExtra(StringDecoder.decode("", ""), GsonUtils.toJson(pushType))
            if (status) {
                splashIntent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            } else {
                splashIntent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
            startActivity(splashIntent)
            finish()
        }
        // Cancels the polling so dismissChecker cannot finish the screen while the exit path is
        // running.
        handler.removeCallbacks(dismissChecker)
        val km = getSystemService(StringDecoder.decode("", "")) as? KeyguardManager
        // Both branches need a KeyguardManager, and without one no exit happens here.
        val requestDismiss = (km != null)
        if (requestDismiss) {
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                // On API 26+, when the hour is known and between 0 and 6 inclusive (say 5), the
                // screen leaves straight away. At 7, a locked device instead asks the system to
                // dismiss the keyguard, passing the handler, checker and exit lambda to the
                // listener; an unlocked device exits at once.
                if (TimeState.isReady() && TimeState.hour() <= 6 && TimeState.hour() >= 0
                ) {
                    exit()
                } else {
                    if (km!!.isKeyguardLocked) {
                        km.requestDismissKeyguard(
                            this,
                            KeyguardDismissListener2(
                                this, handler, dismissChecker,
                                exit
                            )
                        )
                    } else {
                        exit()
                    }
                }
            } else {
                // Older versions add the dismiss, show and turn-on flags while input is
                // restricted, then exit in every case.
                if (km!!.inKeyguardRestrictedInputMode()) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
                    window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
                    window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
                }
                exit()
            }
        }
    }

    /** While the keyguard is up, the screen watches for the unlock and then closes. */
    fun exitToSplashPrepare(status: Boolean, onExit: (() -> Unit)?) {
        val km = getSystemService(KeyguardManager::class.java)
        // When the device is already unlocked nothing is posted, and only the buttons close the
        // screen.
        if (km != null && km.isKeyguardLocked) handler.postDelayed(dismissChecker, 1000)
    }

    fun loadBackgroundImage(mode: SleepClockSettingActivity.AlarmMode, onEmpty: () -> Unit) {
        // Type 1 is wake-up and type 2 is bedtime. The cache is refreshed if stale before the
        // image list is filtered to that type.
        val typeParam = if (mode == SleepClockSettingActivity.AlarmMode.WAKE_UP) 1 else 2
        AlarmSoundRepository.refreshIfStale()
        val images = AlarmSoundRepository.cachedResource?.imgList
            ?.filter { it.typeParam == typeParam }
        var bgName = ""
        if (!images.isNullOrEmpty()) {
            // The background rotates to the next image once a day
            val currentBg = if (typeParam == 1) {
                if (TextUtils.isEmpty(AppSettings.wake_back_ground_img_url) || !TimeUtils.isSameDay(
                        Clock.now(),
                        AppSettings.wake_back_ground_img_time
                    )
                ) {
                    // A null imgUrl maps to an empty string, so the list keeps one entry per
                    // image.
                    val urls: List<String> = images.map { it.imgUrl ?: "" }
                    val current = AppSettings.wake_back_ground_img_url
                    // indexOf gives -1 for a stored URL that is not in the list, so the first
                    // image (index 0) is chosen. With 3 images and the stored URL at index 2, (2 +
                    // 1) % 3 wraps back to 0.
                    val index = (urls.indexOf(current) + 1) % urls.size
                    val newBg = urls[index]
                    // The new URL and its time go both to AppSettings and to the MMKV store (the
                    // shared instance, or the default one). Write failures are only printed.
                    AppSettings.wake_back_ground_img_url = newBg
                    val urlKey = StringDecoder.decode("", "")
                    try {
                        val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode(urlKey, newBg)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val time = Clock.now()
                    AppSettings.wake_back_ground_img_time = time
                    val timeKey = StringDecoder.decode("", "")
                    try {
                        val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode(timeKey, time)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    newBg
                } else {
                    AppSettings.wake_back_ground_img_url
                }
            } else {
                // Same daily rotation for bedtime, using the sleep URL and time fields.
                if (TextUtils.isEmpty(AppSettings.sleep_back_ground_img_url) || !TimeUtils.isSameDay(
                        Clock.now(),
                        AppSettings.sleep_back_ground_img_time
                    )
                ) {
                    val urls: List<String> = images.map { it.imgUrl ?: "" }
                    val current = AppSettings.sleep_back_ground_img_url
                    val index = (urls.indexOf(current) + 1) % urls.size
                    val newBg = urls[index]
                    AppSettings.sleep_back_ground_img_url = newBg
                    val urlKey = StringDecoder.decode("", "")
                    try {
                        val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode(urlKey, newBg)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val time = Clock.now()
                    AppSettings.sleep_back_ground_img_time = time
                    val timeKey = StringDecoder.decode("", "")
                    try {
                        val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode(timeKey, time)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    newBg
                } else {
                    AppSettings.sleep_back_ground_img_url
                }
            }
            // An empty current URL leaves bgName empty, which ends in the onEmpty callback below.
            if (!TextUtils.isEmpty(currentBg)) {
                val cacheName = AlarmSoundRepository.getCacheKey(currentBg, typeParam)
                bgName =
                    AlarmSoundRepository.getResourceDir(StringDecoder.decode("", "")) + File.separator + cacheName
            }
        }
        val file = File(bgName)
        // An existing file is decoded by Glide into ivBgImage. An empty path or a missing file
        // calls onEmpty instead.
        if (bgName.isNotEmpty() && file.exists()) {
            Glide.with(baseContext)
                .asBitmap()
                .load(file)
                .into(binding.ivBgImage)
        } else {
            onEmpty()
        }
    }

    /**
     * These keys are read by initViews, onResume and onStop.
     */
    companion object Launcher {
        val EXTRA_ALARM_TYPE_INDEX: String = StringDecoder.decode("", "")
        val EXTRA_PREVIEW: String = StringDecoder.decode("", "")
        val EXTRA_KEEP_SCREEN_ON: String = StringDecoder.decode("", "")
        val EXTRA_SOUND_URL: String = StringDecoder.decode("", "")
        val EXTRA_ALARM_TIME: String = StringDecoder.decode("", "")

        /**
         * Starts a real alarm, passing the mode as its ordinal together with a false flag.
         */
        fun start(context: Context, mode: SleepClockSettingActivity.AlarmMode) {
            val i = Intent(context, FullClockAlarmActivity::class.java)
            i.putExtra(StringDecoder.decode("", ""), mode.ordinal)
            i.putExtra(StringDecoder.decode("", ""), false)
            context.startActivity(i)
        }

        /**
         * Starts a preview: a true flag, the mode's ordinal, the keep-screen-on choice, the sound
         * URL and the alarm time, all stored as extras.
         */
        fun startWithDetails(context: Context, mode: SleepClockSettingActivity.AlarmMode, soundUrl: String, keepScreenOn: Boolean, alarmTime: Long) {
            val i = Intent(context, FullClockAlarmActivity::class.java)
            i.putExtra(StringDecoder.decode("", ""), mode.ordinal)
            i.putExtra(StringDecoder.decode("", ""), true)
            i.putExtra(StringDecoder.decode("", ""), keepScreenOn)
            i.putExtra(StringDecoder.decode("", ""), soundUrl)
            i.putExtra(StringDecoder.decode("", ""), alarmTime)
            context.startActivity(i)
        }
    }
}
