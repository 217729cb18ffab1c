/*
 * Runs the launch screen: it records how the app was opened into intent extras, sets up analytics,
 * payment and ad SDKs, then either moves on at once or runs a progress bar while ads load.
 * initData and onNewIntent call trackLaunch; startSplash runs from onNewIntent, and from onResume
 * when pendingRestart is set. For the ad path, startSplash hands shared Ref boxes (progress,
 * duration, retry and click flags) to SplashAdCheckTask, SplashProgressRunnable and the animator
 * listener. navigateNext picks the next screen from extras and the tracked activity stack,
 * persists launch count and time, stops the animators and finishes. The initialized flag ties
 * initSdks to navigateNext so SDK setup still runs if navigation comes first.
 */
package com.melrivan.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.app.NotificationManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.animation.ValueAnimator
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope

import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.PressureApp
import com.melrivan.databinding.ActivitySplashBinding
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.db.entity.NewsEntity
import com.melrivan.model.PushObject
import com.melrivan.model.PushType
import com.melrivan.model.RetentionData
import com.melrivan.network.entity.resp.SleepArticles
import com.melrivan.service.LiveServiceNormal
import com.melrivan.ui.activity.alarm.BelreDexPushActivity
import com.melrivan.ui.activity.alarm.FullClockAlarmActivity
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import com.melrivan.ui.base.BaseActivity
import com.tencent.mmkv.MMKV

import java.util.Collections
import java.util.LinkedList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import welvevan.PermissionRequester
import ads.AdManager
import app.adsdk.AdCache
import app.adsdk.AdSdkManager
import app.adsdk.AppOpenCache
import app.ads.config.ResultCallbackAdapter
import app.data.AppConfig
import app.data.SnoreInitTask
import app.logging.CoroutineScopes
import app.pressure.startTaskCoroutine
import app.data.NoticeType
import time.Clock
import core.SdkConfig
import strings.StringDecoder
import app.common.DeviceInfo
import guard.LaunchChecker
import notice.NoticeKeys
import app.logging.logDebugWithTag
import app.logging.logPressureDebug
import app.notification.NotificationPermissionUtil
import notice.NotificationScheduler
import app.belredex.NotifyHelper
import pay.PayHelper
import app.sync.RemoteConfig
import reporting.ReportManager
import settings.AppSettings
import app.listeners.SplashAdCheckTask
import app.listeners.SplashConsentHandler
import app.listeners.SplashProgressListener
import app.listeners.SplashProgressRunnable
import app.listeners.SplashProgressStoreListener
import app.common.MmkvStore
import analytics.AnalyticsTracker
import tracker.ActivityTracker
import app.log.Analytics
import vip.VipManager
import app.util.AppUtils

/**
 * Open base for the splash screen: most lifecycle methods are final, and subclasses hook in only
 * through onPrepared, onProgress and isNavigationHidden.
 */
@SuppressLint("CustomSplashScreen")
open class SplashSecondBaseActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>(){


    fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    /** Called at the end of initData(). */
    open fun onPrepared() {}

    /**
     * Wall-clock start of the current ad-path run; startSplash sets it each time it reaches that
     * path.
     */
    var startTimeMillis = 0L
    /**
     * When true, onResume restarts the splash 400 ms later and clears the flag; startSplash sets
     * it to false at the start of each ad-path run.
     */
    var pendingRestart = false
    var pendingRetry: Boolean? = null
    /**
     * Becomes true only at the end of initSdks; initData and onNewIntent reset it so navigateNext
     * calls initSdks(true) if no setup has run since.
     */
    var initialized = false
    /**
     * Starts the service, runs the startup tasks on a background coroutine, then tags the intent
     * via trackLaunch. A launch counts as first while lastLaunchTime is still 0, which lasts until
     * navigateNext first completes. onPrepared runs last, so subclasses see the tagged intent.
     */
    final override fun initData(savedInstanceState: Bundle?) {
        LiveServiceNormal.start()
        CoroutineScopes.launch { startTaskCoroutine(); SnoreInitTask.run() }
        trackLaunch(AppSettings.lastLaunchTime == 0L)
        initialized = false
        binding
        onPrepared()
    }
    final override fun isLoginRequired(): Boolean  = false
    override fun isNavigationHidden(): Boolean  = false
    final override fun isImmersive(): Boolean = true

    final override fun onSaveInstanceState(outState: Bundle) {
    }


    /**
     * The no-title feature and fullscreen flags go before super.onCreate, because
     * requestWindowFeature must come before the content view is set.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        // Records the first launch time once, when none is stored; it goes to AppSettings and to
        // MMKV, using the default instance when MmkvStore has none.
        if (AppSettings.firstLaunchTime <= 0L) {
            AppSettings.firstLaunchTime = System.currentTimeMillis()
            val firstLaunchKey = StringDecoder.decode("", "")
            try {
                val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode(firstLaunchKey, AppSettings.firstLaunchTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // When LaunchChecker says to skip, this returns after logging and Analytics.attach does
        // not run here.
        if (LaunchChecker.shouldSkip(this)) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            return
        }
        Analytics.attach(application)
    }



    /**
     * Back does nothing and super is not called, so the user cannot dismiss the splash while it
     * waits.
     */
    final override fun onBackPressed() {

    }




    /**
     * Stops both progress bars so their listeners do not keep driving a destroyed activity.
     */
    final override fun onDestroy() {
        super.onDestroy()
        cancelAnimators()
    }

    /**
     * setIntent must come before trackLaunch, since trackLaunch, isSpecialPush and navigateNext
     * all read the current intent's extras and trackLaunch writes new ones into it. The old bars
     * are cancelled before startSplash starts a fresh run.
     */
    final override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (LaunchChecker.shouldSkip(this)) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            return
        }
        setIntent(intent)
        trackLaunch(AppSettings.lastLaunchTime == 0L)
        initialized = false
        cancelAnimators()

        startSplash(this, false)
    }

    /**
     * Hides the navigation bar in sticky immersive mode on each resume. The delayed restart runs
     * in lifecycleScope, so it is dropped if the activity is destroyed within the 400 ms.
     */
    final override fun onResume() {
        super.onResume()
        window.decorView.apply {
            systemUiVisibility =
                systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        window.navigationBarColor = Color.TRANSPARENT
        actionBar?.hide()
        lifecycleScope.launch {
            delay(400)
            if(pendingRestart){
                pendingRestart = false
                cancelAnimators()
                startSplash(this@SplashSecondBaseActivity, false)
            }
        }

    }



    /**
     * Attaches analytics on each start and requests app settings; the result callback ignores the
     * settings and only starts ad init with a SplashStartupHelper for this activity.
     */
    final override fun onStart() {
        super.onStart()
        Analytics.attach(application)

        AppUtils.request(application, ResultCallbackAdapter { settings ->
            AdManager.initAds(application, SplashStartupHelper(this))
        })
    }

    /**
     * The ad-check task built by the latest ad-path run of startSplash.
     */
    var progressTask: SplashAdCheckTask? = null

    /** 进度条时长 */
    var minDuration = 6000
    /**
     * Durations are in milliseconds. startSplash overwrites normalDuration with 3000 when
     * interstitials are disabled by extra, and since it writes the field, later runs on the same
     * instance keep 3000.
     */
    var normalDuration = 12000
    /**
     * Used instead of normalDuration on a first launch; it drops to 6000 when interstitials are
     * disabled.
     */
    var firstLaunchDuration = 12000

    /**
     * progressAnimator drives the ad-path bar; fallbackAnimator drives the fixed 3-second bar of
     * the short path.
     */
    var progressAnimator: ValueAnimator? = null
    var fallbackAnimator: ValueAnimator? = null


    /**
     * Tag for this screen's debug log lines.
     */
    val tag: String = StringDecoder.decode("", "")

    /**
     * Listeners are removed before cancel, so the cancel and end callbacks are not delivered to
     * them. Exceptions are swallowed, so this can run from onDestroy, onNewIntent or navigateNext
     * at any point.
     */
    fun cancelAnimators() {
        try {
            progressAnimator?.removeAllListeners()
            progressAnimator?.cancel()
            fallbackAnimator?.removeAllListeners()
            fallbackAnimator?.cancel()
        } catch (_: Exception) { }
    }

    /** The wait is over (b0_2): the bar stops before the pending consent callback runs. */
    fun finishSplash() = cancelAnimators()
    /**
     * Parses the push extra as PushType JSON. A missing extra gives false; otherwise the result is
     * true when the id matches the alarm's notifyId or one of the listed retention ids, or when it
     * is SLEEP and funName contains a fixed substring. Gson throws on malformed JSON.
     */
    val isSpecialPush: Boolean
        get() {
            val type = intent?.getStringExtra(StringDecoder.decode("", ""))
                ?.let { GsonUtils.getGson().fromJson(it, PushType::class.java) }

            if (type == null) return false

            if (type.id == PushObject.ALARM.notifyId) {
                return true
            }

            if (type.id == PushObject.RETENTION_SCIENCE.id) {
                return true
            }

            if (type.id == PushObject.RETENTION_SPLASH.id) {
                return true
            }

            if (type.id == PushObject.RETENTION_TAKE.id) {
                return true
            }

            if (type.id == PushObject.RETENTION_NEWS.id) {
                return true
            }

            if (type.id == PushObject.RETENTION_DAILY_BP.id) {
                return true
            }

            if (type.id == PushObject.RETENTION_DAILY_BS.id) {
                return true
            }

            if (type.id == PushObject.RETENTION_DAILY_HR.id) {
                return true
            }

            if (type.id == PushObject.RETENTION_MEASURE_HR.id) {
                return true
            }
            if (type.id == PushObject.RETENTION_MEASURE_BS.id) {
                return true
            }
            if (type.id == PushObject.RETENTION_MEASURE_BP.id) {
                return true
            }
            // Case-sensitive match (ignoreCase is false), and it only applies together with the
            // SLEEP id.
            if (type.id == PushObject.SLEEP.id && type.funName.contains(StringDecoder.decode("", ""), false)) {
                return true
            }

            if (type.id == PushObject.RETENTION_1.id) {
                return true
            }
            if (type.id == PushObject.RETENTION_2.id) {
                return true
            }
            if (type.id == PushObject.RETENTION_3.id) {
                return true
            }
            if (type.id == PushObject.RETENTION_4.id) {
                return true
            }
            if (type.id == PushObject.RETENTION_AD.id) {
                return true
            }
            return false
        }



    /**
     * Builds pushToValue, a (key, notice type) pair, in one of three ways. With no source extra,
     * it follows the home type. When the source equals one fixed value, it uses the notice extra
     * unless that is empty or DEFAULT. For any other source, it reports the push click and falls
     * back by type. The pair and the first-launch flag are written back into the intent, and one
     * launch event is tracked.
     */
    fun trackLaunch(isFirstLaunch: Boolean) {
        val type = intent?.getStringExtra(StringDecoder.decode("", ""))
            ?.let { GsonUtils.getGson().fromJson(it, PushType::class.java) }

        val from = intent?.getStringExtra(StringDecoder.decode("", ""))
        val pushToValue = if(from != null) {
            StringDecoder.decode("", "").logDebugWithTag(StringDecoder.decode("", ""))
            if(from == StringDecoder.decode("", "")) {
                val notifyType = if(intent?.getStringExtra(StringDecoder.decode("", "")) != null) {
                    // The !! on extra below holds, because a non-empty check from
                    // TextUtils.isEmpty implies non-null.
                    val extra = intent!!.getStringExtra(StringDecoder.decode("", ""))
                    if(!TextUtils.isEmpty(extra) && NoticeType.DEFAULT.value != extra) {
                        Analytics.reportEvent(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to if(isFirstLaunch) StringDecoder.decode(
                                "",
                                ""
                            ) else StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to extra!!
                        )
                        // A report is scheduled only here and in the non-media push branch below.
                        ReportManager.INSTANCE.scheduleReport(SdkConfig.shared.context, 0, 3)
                        StringDecoder.decode("", "") to extra
                    } else {
                        StringDecoder.decode("", "") to NoticeType.BLOOD_PRESSURE.value
                    }
                } else {
                    StringDecoder.decode("", "") to NoticeType.BLOOD_PRESSURE.value
                }
                notifyType
            } else {
                if(type != null) {
                    // Music, white noise and record-audio pushes are only tracked, with no
                    // scheduled report. Other push types are reported with source and name, plus
                    // content when it is non-empty; a null pair is passed otherwise.
                    if(type.id == PushObject.MUSIC.id || type.id == PushObject.WHITE_NOISE.id || type.id == PushObject.RECORD_AUDIO.id) {
                        Analytics.trackEvent(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to type.funName
                        )
                    } else {
                        Analytics.reportEvent(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to from,
                            StringDecoder.decode("", "") to type.funName,
                            if(!TextUtils.isEmpty(type.content)) StringDecoder.decode("", "") to type.content else null
                        )
                        ReportManager.INSTANCE.scheduleReport(SdkConfig.shared.context, 0, 3)
                    }
                }

                if(type == PushObject.MEASURE_HEART_RATE) {
                    StringDecoder.decode("", "") to NoticeType.HEART_RATE.value
                } else if(type == PushObject.MEASURE_SUGAR) {
                    StringDecoder.decode("", "") to NoticeType.BLOOD_SUGAR.value
                } else {
                    StringDecoder.decode("", "") to NoticeType.BLOOD_PRESSURE.value
                }
            }
        } else {
            // Without a source extra the notice type follows the home screen type: heart rate,
            // sugar, or blood pressure by default.
            if(VipManager.homeType() == VipManager.HomeType.HEART_RATE) {
                StringDecoder.decode("", "") to NoticeType.HEART_RATE.value
            } else if(VipManager.homeType() == VipManager.HomeType.SUGAR) {
                StringDecoder.decode("", "") to NoticeType.BLOOD_SUGAR.value
            } else {
                StringDecoder.decode("", "") to NoticeType.BLOOD_PRESSURE.value
            }
        }
        // Stored as the Gson JSON of a Kotlin Pair ("first"/"second" fields), so readers must
        // parse that same shape. navigateNext copies it to the next screen through putExtras.
        intent.putExtra(StringDecoder.decode("", ""), GsonUtils.getGson().toJson(pushToValue))
        intent.putExtra(StringDecoder.decode("", ""), isFirstLaunch)

        Analytics.trackEvent(StringDecoder.decode("", ""),
            StringDecoder.decode("", "") to if (AppConfig.flag) StringDecoder.decode("", "") else StringDecoder.decode("", ""),
            StringDecoder.decode("", "") to pushToValue.second,
            StringDecoder.decode("", "") to pushToValue.first,
            StringDecoder.decode("", "") to if(isFirstLaunch) StringDecoder.decode("", "") else StringDecoder.decode("", ""))
    }

    /**
     * VIP state is refreshed first because the user id and both isVip checks below depend on it.
     * For non-VIP users the app-open ad is preloaded and interstitials are either set up with the
     * ad SDK or, if it is already set up, preloaded. initialized is set only after every step has
     * run.
     */
    fun initSdks(isFirstStart: Boolean) {
        VipManager.refresh()
        Analytics.setUserId(VipManager.userId().toString())
        Analytics.attach(application)
        PayHelper.connect(this)
        AdManager.initAds(application, null)
        val remoteConfig = RemoteConfig.config()
        if (!VipManager.isVip()) {
            AppOpenCache.preload(Ktx.app, remoteConfig.open)
        }
        val aid = AdManager.getOpenKey()
        if (!VipManager.isVip()) {
            val adLoader = AdManager.adLoader
            // A mutable box, so PermissionRequester holds the same reference whose element may be
            // replaced below.
            val inters = Ref.ObjectRef<Array<String>>()
            inters.element = RemoteConfig.config().inters
            // 开屏广告位不在插屏列表中时只用开屏广告位
            if(!TextUtils.isEmpty(aid) && inters.element.indexOf(aid) == -1) {
                inters.element = arrayOf(aid)
            }
            if(!AdSdkManager.isInitialized(Ktx.app)) {
                adLoader.initialize(application, PermissionRequester(inters, this))
            } else {
                AdCache.preload(Ktx.app, inters.element)
            }
        }
        // Analytics.start runs only when not a first start; the ad path passes false, so it always
        // runs there.
        if(!isFirstStart) {
            Analytics.start(application, null)
        }
        AdManager.showAdsInternal(this, null)
        SdkConfig.shared.update(DeviceInfo.snapshot())
        initialized = true
    }

    companion object {
        /**
         * Process-wide flag set on a first launch in startSplash.
         */
        var notificationChecked = false

        /**
         * First-launch runs log whether full-screen intents are allowed. Each scheduled
         * notification is cancelled, both its posted notification (id = push type id × 100, e.g. 7
         * → 700) and its task. Retention data from the intent is stored on the ad loader. Then the
         * short or ad-wait path is chosen.
         */
        fun startSplash(splashActivity: SplashSecondBaseActivity, isFirstStart: Boolean) {
            val isFirstLaunch = AppSettings.lastLaunchTime == 0L
            if (isFirstLaunch) {
                notificationChecked = true
                Analytics.event(StringDecoder.decode("", ""))
                if( NotificationManagerCompat.from(PressureApp.AppContextHolder.context()).canUseFullScreenIntent()){
                    Analytics.event(StringDecoder.decode("", ""))
                }else{
                    Analytics.event(StringDecoder.decode("", ""))
                }
            }
            NotifyHelper.reset()
            val context = Ktx.app
            val manager = context.getSystemService(NotificationManager::class.java) as NotificationManager
            for (task in NotificationScheduler.tasks.values) {
                manager.cancel(task.pushType().id * 100)
                task.cancel()
            }
            val type = splashActivity.intent?.getStringExtra(StringDecoder.decode("", ""))
                ?.let { GsonUtils.getGson().fromJson(it, PushType::class.java) }

            val from = splashActivity.intent?.getStringExtra(StringDecoder.decode("", ""))
            // No source, or the fixed source value, maps to RETENTION_SPLASH. Measure, medicine
            // and daily-report pushes map to their retention counterparts, and news and science
            // pushes carry their parsed payload. Any other push type gives null.
            var retentionData: RetentionData? = if(from != null) {
                if(from == StringDecoder.decode("", "")) {
                    RetentionData(PushObject.RETENTION_SPLASH, null, null, null, null)
                } else {
                    if(type != null && type.id == PushObject.MEASURE_PRESSURE.id) {
                        RetentionData(PushObject.RETENTION_MEASURE_BP, NoticeType.BLOOD_PRESSURE, null, null, null)
                    } else if(type != null && type.id == PushObject.MEASURE_SUGAR.id) {
                        RetentionData(PushObject.RETENTION_MEASURE_BS, NoticeType.BLOOD_SUGAR, null, null, null)
                    } else if(type != null && type.id == PushObject.MEASURE_HEART_RATE.id) {
                        RetentionData(PushObject.RETENTION_MEASURE_HR, NoticeType.HEART_RATE, null, null, null)
                    } else if(type != null && type.id == PushObject.TAKE_MEDICINE.id) {
                        RetentionData(PushObject.RETENTION_TAKE, null, null, null, null)
                    } else if(type != null && type.id == PushObject.DAILY_REPORT_PRESSURE.id) {
                        RetentionData(PushObject.RETENTION_DAILY_BP, null, null, null, null)
                    } else if(type != null && type.id == PushObject.DAILY_REPORT_HEARRATE.id) {
                        RetentionData(PushObject.RETENTION_DAILY_HR, null, null, null, null)
                    } else if(type != null && type.id == PushObject.DAILY_REPORT_SUGAR.id) {
                        RetentionData(PushObject.RETENTION_DAILY_BS, null, null, null, null)
                    } else if(type != null && type.id == PushObject.NEWS_HOT.id) {
                        val notifyContent = splashActivity.intent.getStringExtra(StringDecoder.decode("", ""))?.let { GsonUtils.getGson().fromJson(it, NewsEntity::class.java) }
                        RetentionData(PushObject.RETENTION_NEWS, null, notifyContent,null, null)
                    } else if(type != null && type.id == PushObject.SCIENCE.id) {
                        val article = splashActivity.intent.getStringExtra(StringDecoder.decode("", ""))?.let { str ->
                            (StringDecoder.decode("", "") + str).logDebugWithTag(splashActivity.tag)
                            GsonUtils.getGson().fromJson(str, ArticlesEntity::class.java)
                        }
                        RetentionData(PushObject.RETENTION_SCIENCE, null, null, article, null)
                    } else if(type != null && type.id == PushObject.SLEEP_FAQ.id) {
                        (StringDecoder.decode("", "") + type).logPressureDebug()
                        val article = splashActivity.intent.getStringExtra(StringDecoder.decode("", ""))?.let { str ->
                            (StringDecoder.decode("", "") + str).logDebugWithTag(splashActivity.tag)
                            GsonUtils.getGson().fromJson(str, SleepArticles::class.java)
                        }
                        // SLEEP_FAQ keeps the incoming push type itself rather than a retention
                        // constant, with the parsed sleep article.
                        RetentionData(type, null, null, null, article)
                    } else {
                        null
                    }
                }
            } else {
                RetentionData(PushObject.RETENTION_SPLASH, null, null, null, null)
            }
            AdManager.adLoader.retentionData = retentionData

            // A push also counts as special while FullClockAlarmActivity or BelreDexPushActivity
            // is in the tracked stack.
            val hasSpecialPush = if (!splashActivity.isSpecialPush) {
                val hasShowFullClockActivity = ActivityTracker.contains(FullClockAlarmActivity::class.java.name)
                hasShowFullClockActivity || ActivityTracker.contains(BelreDexPushActivity::class.java.name)
            } else true
            val skiMediationPageView = splashActivity.intent
                ?.getStringExtra(StringDecoder.decode("", ""))
                ?.equals(StringDecoder.decode("", ""))
            val currentTimeMills = Clock.now()
            // The short path applies when the last interstitial was under 60 s ago, e.g. 30,000 ms
            // < 60,000 ms, or for a special push or a VIP user.
            if(currentTimeMills - AppSettings.lastInterTime < 60 * 1000 || hasSpecialPush || VipManager.isVip()) {
                splashActivity.initSdks(isFirstLaunch)
                // A special push navigates at once. Otherwise a linear 0–100 bar runs for 3000 ms
                // and SplashProgressListener takes over. The return skips the ad-wait setup.
                if(hasSpecialPush) {
                    splashActivity.navigateNext(false)
                } else {
                    val anim = splashActivity.fallbackAnimator
                    anim?.cancel()
                    val va = ValueAnimator.ofInt(0, 100).apply {
                        duration = 3000L
                        interpolator = LinearInterpolator()
                        addUpdateListener(SplashProgressListener(splashActivity))
                    }

                    splashActivity.fallbackAnimator = va
                    va.start()
                }
                return
            }
            // Interstitials stay enabled unless the boolean extra is true; disabling them shortens
            // the waits to 3000 ms (normal) and 6000 ms (first launch).
            val enableInter = !splashActivity.intent.getBooleanExtra(StringDecoder.decode("", ""), false)
            splashActivity.normalDuration = if (enableInter) splashActivity.normalDuration
                    else 3000
            splashActivity.firstLaunchDuration =  if (enableInter) splashActivity.firstLaunchDuration
                else 6000
            val consentHandler = SplashConsentHandler(
                isFirstLaunch,
                splashActivity,
                enableInter
            )
            val handlerRef = Ref.ObjectRef<SplashConsentHandler>()
            handlerRef.element = consentHandler
            val delayMills = Ref.IntRef()
            // Example: a later launch with interstitials disabled waits 3000 ms, and
            // minDurationMills below is min(6000, 3000) = 3000.
            delayMills.element = if (isFirstLaunch) splashActivity.firstLaunchDuration else splashActivity.normalDuration
            val animationDuration = delayMills.element
            splashActivity.initSdks(false)
            val timestamp = System.currentTimeMillis()
            // These Ref boxes are shared by reference between the task, the runnable and the
            // animator listener, so a write by one is seen by the others.
            val splashLoadIdClass = Ref.ObjectRef<Boolean?>()
            val splashShowIdClass = Ref.ObjectRef<Boolean?>()
            splashActivity.pendingRestart = false
            splashActivity.pendingRetry = false
            val hasRetryOpen = Ref.BooleanRef()
            val hasRetryInter = Ref.BooleanRef()
            val hasClickInter = Ref.BooleanRef()
            val hasShownInter = Ref.BooleanRef()
            splashActivity.startTimeMillis = System.currentTimeMillis()
            val progressHolder = Ref.IntRef()
            // Old bars are cancelled before new ones are built, so a restarted run never has two
            // bars updating at once.
            splashActivity.cancelAnimators()
            val minDurationMills = Math.min(splashActivity.minDuration, delayMills.element)
            val progressRunnable = SplashProgressRunnable(splashActivity, progressHolder, minDurationMills, timestamp)
            // The task gets the same progress and duration boxes as the runnable and the bar, plus
            // the consent handler and the retry, click and shown flags.
            splashActivity.progressTask = SplashAdCheckTask(
                handlerRef,
                timestamp,
                progressHolder,
                delayMills,
                splashActivity,
                hasRetryOpen,
                hasRetryInter,
                hasClickInter,
                hasShownInter,
                splashLoadIdClass,
                progressRunnable,
                splashShowIdClass,
                minDurationMills
            )
            val anim = splashActivity.progressAnimator
            anim?.cancel()
            // The bar runs 0→100 over the full chosen wait, e.g. 12000 ms on a first launch. Its
            // listener gets progressHolder, the same box the task and runnable read.
            val va = ValueAnimator.ofInt(0, 100).apply {
                duration = animationDuration.toLong()
                interpolator = LinearInterpolator()
                addUpdateListener(SplashProgressStoreListener(splashActivity, progressHolder))
            }
            splashActivity.progressAnimator = va
            va.start()
        }


    }







    open fun onProgress(percent: Int) {
        // 默认空实现，子类可重写
    }

    /**
     * Runs SDK setup if it has not run since the last reset. The stack counts as having a back
     * stack when it holds more than one tracked activity, or more than two after an ad failure;
     * e.g. two tracked with isAdFailure true gives 2 > 2, false, so LAUNCH is marked.
     */
    fun navigateNext(isAdFailure: Boolean) {
        StringDecoder.decode("", "").logDebugWithTag(tag)
        if (!initialized) {
            initSdks(true)
        }
        AnalyticsTracker.reset()
        val stackSize = ActivityTracker.activities.size
        val threshold = if (isAdFailure) 2 else 1
        val hasBackStack = stackSize > threshold
        AnalyticsTracker.pending = null
        if (!hasBackStack) {
            AnalyticsTracker.mark(AnalyticsTracker.TrackEvent.LAUNCH)
        }
        val notifyContent = this.intent
            .getStringExtra(StringDecoder.decode("", ""))
            ?.let { GsonUtils.getGson().fromJson(it, PushType::class.java) }
        // A push is detected either by the parsed push type or by the source extra alone;
        // retention and dismiss-dialog states come from their own extras.
        val isFromPush = (notifyContent != null || intent?.getStringExtra(StringDecoder.decode("", "")) != null)
        val isSpecialPush = this.isSpecialPush
        val isFromRetention = intent?.getStringExtra(StringDecoder.decode("", "")) != null
        val disappearDialog = intent?.getStringExtra(StringDecoder.decode("", "")) != null
        // 判断 Splash 是栈中有效返回的场景
        val splashName = SplashActivity::class.java.name.split(StringDecoder.decode("", ""))
        (StringDecoder.decode("", "") + splashName).logDebugWithTag(StringDecoder.decode("", ""))
        // With the tracked list reversed, this finds the first MainActivity and takes the entry
        // just before it. Example: [A, B, Main, C] gives B. If Main is at index 1, the index is 0,
        // which is not > 0, so the name is "". The result is whether that entry's name contains
        // the splash class prefix.
        val isBackPressedHintDialogDiss = if (splashName.size > 1){
            val activities = LinkedList(ActivityTracker.activities).apply {
                Collections.reverse(this)
            }
            val mainActivities = mutableListOf<Activity>()
            activities.forEach {
                val className = it.componentName.className
                if(className.contains("MainActivity", false)) {
                    mainActivities.add(it)
                }
            }

            val className = if (mainActivities.isNotEmpty()) {
                (activities.indexOf(mainActivities.first()) - 1)
                    .let { if (it > 0) activities[it].componentName.className else "" }
            } else ""
            className.contains(splashName[0] + "." + splashName[1], false)
        } else false

        // When a splash sits right under an existing main screen and this is a plain or
        // special-push launch, no main screen is started. At most the subscribe screen opens,
        // tracker and retention state are cleared, and finishing returns to the existing task.
        if (isBackPressedHintDialogDiss && (!isFromPush || isSpecialPush) && !isFromRetention && !disappearDialog){
            if(RemoteConfig.shouldShowSubscribe()) {
                SCSubscribeActivity.start(this, NoticeKeys.FROM_SPLASH)
            }
            AnalyticsTracker.reset()
            AnalyticsTracker.record(null)
            AdManager.adLoader.retentionData = null
        }else{
            // The first target that applies wins: the notice guide (notifications off and the
            // guide still needed), then the 723 guide, then subscribe, then MainActivity.
            // return@apply leaves only the apply block, so the extras copy and startActivity still
            // run.
            val intent = Intent().apply {
                if(!NotificationPermissionUtil.isEnabled(this@SplashSecondBaseActivity)) {
                    if(AppSettings.needNoticeGuide) {
                        setClass(this@SplashSecondBaseActivity, STNoticeGuideActivity::class.java)
                        return@apply
                    }
                }

                if(AppSettings.need723Guide) {
                    // The 723 guide is skipped when MainActivity is itself a SleepGuide723Activity
                    // subclass.
                    if(!SleepGuide723Activity::class.java.isAssignableFrom(MainActivity::class.java)) {
                        setClass(this@SplashSecondBaseActivity, SleepGuide723Activity::class.java)
                        return@apply
                    }
                }

                if(RemoteConfig.shouldShowSubscribe()) {
                    setClass(this@SplashSecondBaseActivity, SCSubscribeActivity::class.java)
                    putExtra(SCSubscribeActivity.EXTRA_FROM, NoticeKeys.FROM_SPLASH)
                } else {
                    setClass(this@SplashSecondBaseActivity, MainActivity::class.java)
                    // Launches from push, retention or the dismiss extra clear the task (with
                    // NEW_TASK when a splash sat under main); other launches only clear above an
                    // existing main.
                    flags = if(isBackPressedHintDialogDiss) {
                        if(isFromPush || isFromRetention || disappearDialog) {
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        } else {
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                    } else {
                        if((isFromPush || isFromRetention || disappearDialog)) Intent.FLAG_ACTIVITY_CLEAR_TASK else Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                }

            }
            // Copies every current extra, including the pair and first-launch flag written by
            // trackLaunch, to the next screen.
            intent.putExtras(this.intent)
            AdManager.adLoader.retentionData = null
            startActivity(intent)
            overridePendingTransition(R.anim.common_dialog_in, R.anim.common_dialog_out)
        }
        //启动次数+1
        AppSettings.launchCount += 1
        // The count is kept in AppSettings and also written to the default MMKV instance; a failed
        // write is only printed.
        val launchCountKey = StringDecoder.decode("", "")
        try {
            MMKV.defaultMMKV().encode(launchCountKey, AppSettings.launchCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //记录本次启动时间
        AppSettings.lastLaunchTime = System.currentTimeMillis()
        // Once lastLaunchTime is non-zero, trackLaunch and startSplash no longer treat later
        // launches as first launches.
        val lastLaunchKey = StringDecoder.decode("", "")
        try {
            MMKV.defaultMMKV().encode(lastLaunchKey, AppSettings.lastLaunchTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Bars are stopped before finish so no listener fires into the finishing activity.
        cancelAnimators()
        finish()
    }
}
