/*
 * Routes a MainActivity launch intent to a screen by checking four intent sources in a fixed
 * order: a notice code, a push JSON, a shortcut code, then a media JSON, with the first usable one
 * deciding the outcome. Most branches navigate by posting a NavigationIntent on the
 * application-scope EventBusCore, keyed by NavigationIntent's class name; others start an activity
 * or dialog directly. handlePushIntent returns true when a branch acted, false when a source was
 * present but not acted on, and null when no source was present. checkVersion is reached from the
 * version-update push and shows the update flow, throttled by the shared lastCheckTime, using
 * notification data, a cached forced update or a fresh network check.
 */
package com.melrivan.ui.activity.main

import com.blankj.utilcode.util.GsonUtils

import tracker.ActivityTracker
import app.log.Analytics
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.data.NoticeType
import app.data.UpdateRepository
import strings.StringDecoder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.business.answer.ui.AnswerActivity
import com.melrivan.model.CheckVersionInfo
import com.melrivan.model.PushObject
import com.melrivan.model.PushType
import com.melrivan.network.entity.resp.QuizModuleList
import com.melrivan.repository.ShortcutRepository
import com.melrivan.ui.activity.VersionUpdateActivity
import com.melrivan.ui.activity.constellation.ConstellationHoroscopeActivity
import com.melrivan.ui.activity.quiz.HealthQuizTopicInfoActivity
import com.melrivan.ui.activity.sleep.SleepMonitorActivity
import com.melrivan.ui.activity.sleep.ResourceCallback
import com.melrivan.ui.dialog.constellation.ConstellationChooseDialog
import com.melrivan.ui.story.StoryDetailsActivity
import com.tencent.mmkv.MMKV
import app.sync.RemoteConfig.SettingsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.CoroutineScopes
import app.logging.logDebugWithTag
import app.logging.logPressureDebug
import events.NavigationIntent
import system.NotificationManagerProvider
import settings.AppSettings
import app.notification.PushManager
import app.common.MmkvStore
import analytics.AnalyticsTracker

/**
 * Stateless apart from lastCheckTime, which persists across calls for the life of the process.
 */
object PushIntentHandler {

    /**
     * The tri-state result lets the caller tell "handled", "recognised but not handled" and
     * "nothing to handle" apart.
     */
    fun handlePushIntent(activity: MainActivity): Boolean? {
        val pushJson = activity.intent.getStringExtra(StringDecoder.decode("", ""))
        val noticeCode =
            activity.intent.getStringExtra(StringDecoder.decode("", ""))
        val shortcutCode =
            activity.intent.getStringExtra(StringDecoder.decode("", ""))
        // Removes one extra after the first three are read, so a later call on the same intent no
        // longer finds it; the values already held in locals are unaffected.
        activity.intent.removeExtra(StringDecoder.decode("", ""))
        val mediaJson = activity.intent.getStringExtra(StringDecoder.decode("", ""))
        logPressureDebug(
            StringDecoder.decode("", "") +
                    "$pushJson${StringDecoder.decode("", "")}$noticeCode${StringDecoder.decode(
                        "",
                        ""
                    )}$shortcutCode${StringDecoder.decode("", "")}$mediaJson"
        )
        // A null, empty or NONE notice code falls through to the push branch; any other code ends
        // the method inside this block.
        if (noticeCode.isNullOrEmpty().not() && noticeCode != NoticeType.NONE.code) {
            // Tracked as handled before the code is matched, so an unknown code is still counted
            // here even though it returns false below.
            AnalyticsTracker.trackHandled()
            when (noticeCode) {
                NoticeType.SLEEP.code -> {
                    // If ResourceCallback reports started, the monitor screen opens directly;
                    // otherwise MainActivity is restarted and the SLEEP tab is requested over the
                    // event bus.
                    if (ResourceCallback.isStarted()) {
                        SleepMonitorActivity.launchFromActivity(activity)
                    } else {
                        MainActivity.start(activity)
                        val navIntent = NavigationIntent(MainActivity.MainTab.SLEEP)
                        // The unchecked cast throws ClassCastException if eventBusCore is any
                        // other type; every event-bus branch below relies on the same cast.
                        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                        core.postEvent(NavigationIntent::class.java.name, navIntent)
                    }
                    return true
                }

                NoticeType.STORY.code -> {
                    Analytics.logEvent(
                        StringDecoder.decode(
                            "",
                            ""
                        ), Pair(StringDecoder.decode("", ""), StringDecoder.decode(
                            "",
                            ""
                        )))
                    val navIntent = NavigationIntent(
                        MainActivity.MainTab.RELAX,
                        MainActivity.MainEvents.STORY
                    )
                    val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                    core.postEvent(NavigationIntent::class.java.name, navIntent)
                    return true
                }

                NoticeType.MUSIC.code -> {
                    Analytics.logEvent(
                        StringDecoder.decode(
                            "",
                            ""
                        ), Pair(StringDecoder.decode("", ""), StringDecoder.decode(
                            "",
                            ""
                        )))
                    val navIntent = NavigationIntent(
                        MainActivity.MainTab.RELAX,
                        MainActivity.MainEvents.MUSIC
                    )
                    val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                    core.postEvent(NavigationIntent::class.java.name, navIntent)
                    return true
                }

                NoticeType.QUIZZES.code -> {
                    Analytics.logEvent(
                        StringDecoder.decode(
                            "",
                            ""
                        ), Pair(StringDecoder.decode("", ""), StringDecoder.decode(
                            "",
                            ""
                        )))
                    val navIntent = NavigationIntent(
                        MainActivity.MainTab.TEST,
                        MainActivity.MainEvents.QUIZZES
                    )
                    val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                    core.postEvent(NavigationIntent::class.java.name, navIntent)
                    return true
                }
            }
            // An unmatched code writes NoticeType.NONE.code into an extra; if that is the extra
            // read as noticeCode, a repeat call skips this branch because NONE is excluded above.
            activity.intent?.putExtra(StringDecoder.decode("", ""), NoticeType.NONE.code)
            return false
        }
        if (pushJson != null) {
            // Gson throws on malformed JSON, so a bad push payload propagates out of this method.
            val pushType = GsonUtils.fromJson(pushJson, PushType::class.java)
            // A push equal to PushObject.None is matched on id, not notifyId, and counts as the
            // default case.
            if (pushType.id == PushObject.None.id) {
                AnalyticsTracker.track(AnalyticsTracker.TrackEvent.DEFAULT)
                return false
            }
            when {
                // Returns true even when checkVersion exits early because of its 3-second
                // throttle; the CheckVersionInfo extra may be null, which checkVersion handles.
                pushType.notifyId == PushObject.VER_UPDATE.notifyId -> {
                    checkVersion(
                        activity,
                        activity.intent.getParcelableExtra<CheckVersionInfo>(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    )
                    AnalyticsTracker.trackShown(AnalyticsTracker.TrackEvent.UPDATE)
                    return true
                }

                // The true argument is the only difference from the plain sleep launch used
                // elsewhere.
                pushType.notifyId == PushObject.RECORD_AUDIO.notifyId -> {
                    SleepMonitorActivity.launchFromActivity(
                        activity,
                        true
                    )
                    return true
                }
            }
            logDebugWithTag(
                "${StringDecoder.decode("", "")}$pushType",
                StringDecoder.decode("", "")
            )
            // 按 notifyId 找对应的处理器，没有就算没处理
            val handlers = PushManager.handlers
            // A notifyId with no registered handler gives null, and the elvis below turns that
            // into false.
            val handler = if (handlers.containsKey(pushType.notifyId)) handlers[pushType.notifyId] else null
            val handled = handler?.handleIntent(activity.intent) ?: false
            // 移除不用的
            activity.intent?.putExtra(
                StringDecoder.decode("", ""),
                GsonUtils.toJson(PushObject.None)
            )
            // The intent has been stamped with PushObject.None's JSON; if that extra is the push
            // JSON, a repeat call parses None and returns false at the early check.
            return handled
        }
        // A non-null shortcut code always decides the result; unknown codes return false.
        if (shortcutCode != null) {
            when (shortcutCode) {
                ShortcutRepository.Shortcut.Constellation.code -> {
                    val navIntent = NavigationIntent(
                        MainActivity.MainTab.TEST,
                        MainActivity.MainEvents.CONSTELLATION
                    )
                    val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                    core.postEvent(NavigationIntent::class.java.name, navIntent)
                    return true
                }

                ShortcutRepository.Shortcut.Quiz.code -> {
                    // Each shortcut except Constellation clears the same analytics flag before
                    // navigating.
                    Analytics.setFlag(StringDecoder.decode("", ""), false)
                    Analytics.logEvent(StringDecoder.decode(
                        "",
                        ""
                    ), Pair(StringDecoder.decode("", ""), StringDecoder.decode(
                        "",
                        ""
                    )))
                    val navIntent = NavigationIntent(
                        MainActivity.MainTab.TEST,
                        MainActivity.MainEvents.QUIZZES
                    )
                    val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                    core.postEvent(NavigationIntent::class.java.name, navIntent)
                    return true
                }

                ShortcutRepository.Shortcut.Sleep.code -> {
                    Analytics.setFlag(StringDecoder.decode("", ""), false)
                    val navIntent = NavigationIntent(
                        MainActivity.MainTab.RELAX,
                        MainActivity.MainEvents.MUSIC
                    )
                    val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                    core.postEvent(NavigationIntent::class.java.name, navIntent)
                    return true
                }

                ShortcutRepository.Shortcut.Luck.code -> {
                    Analytics.setFlag(StringDecoder.decode("", ""), false)
                    // With constellation disabled, the Luck shortcut does nothing and reports
                    // false.
                    if (SettingsProvider.isConstellationEnabled()) {
                        // 默认设置了星座，就直接弹星座详情页
                        val key = StringDecoder.decode("", "")
                        // A stored sign code is read with -1 as the default, so "never chosen" and
                        // "read failed" both become -1.
                        val code = try {
                            val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                            mmkv.decodeInt(key, -1)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            -1
                        }
                        // Uses the tracker's top activity rather than the passed MainActivity, so
                        // the dialog or screen appears over whatever is currently in front.
                        val topActivity = ActivityTracker.currentActivity()
                        // With no stored sign, the chooser dialog is shown if the top activity is
                        // a FragmentActivity; otherwise false is returned.
                        if (code == -1) {
                            // 打开选择星座去
                            val currentActivity = topActivity as? FragmentActivity
                            if (currentActivity != null) {
                                val dialog = ConstellationChooseDialog()
                                dialog.show(currentActivity.supportFragmentManager, "")
                                return true
                            }
                            return false
                        } else {
                            // A missing or finishing top activity cannot host the screen, so the
                            // shortcut reports false.
                            if (topActivity != null && topActivity.isFinishing.not()) {
                                ConstellationHoroscopeActivity.start(
                                    topActivity,
                                    StringDecoder.decode(
                                        "",
                                        ""
                                    )
                                )
                                return true
                            }
                            return false
                        }
                    }
                    return false
                }
            }
            return false
        }
        if (mediaJson != null) {
            val mediaType = GsonUtils.fromJson(mediaJson, PushType::class.java)
            // The notification is cancelled by the payload's notifyId before dispatch; if no
            // NotificationManager is available, nothing is cancelled.
            NotificationManagerProvider.get(activity)?.cancel(
                mediaType.notifyId
            )
            // Logging runs on the IO scope so it does not delay the dispatch below.
            CoroutineScopes.ioScope.launch(Dispatchers.IO) {
                logDebugWithTag(
                    "${StringDecoder.decode("U5wxdgTlwKG8y8Pi+N2d+L/358nGHRn/vJI=", "zfVHhPip")}${mediaType}${StringDecoder.decode("dX9sQzy7", "vd/pLPki")}${mediaType.content}",
                    "pushTest"
                )
            }
            // Matching uses equality against the PushObject constants, so the parsed value must
            // equal one of them; anything else returns false.
            when (mediaType) {
                PushObject.MEDIA_PLAY -> {
                    Analytics.logPushEvent(StringDecoder.decode(
                        "",
                        ""
                    ), Pair(StringDecoder.decode("", ""), StringDecoder.decode(
                        "",
                        ""
                    )))
                    Analytics.logEvent(StringDecoder.decode(
                        "",
                        ""
                    ), Pair(StringDecoder.decode("", ""), StringDecoder.decode(
                        "",
                        ""
                    )))
                    val navIntent = NavigationIntent(
                        MainActivity.MainTab.RELAX,
                        MainActivity.MainEvents.MUSIC
                    )
                    val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                    core.postEvent(NavigationIntent::class.java.name, navIntent)
                    // The content is parsed as an int id, and a non-numeric content throws
                    // NumberFormatException after the tab event has already been posted.
                    StoryDetailsActivity.start(activity, mediaType.content.toInt())
                }

                PushObject.MEDIA_QUIZZES -> {
                    Analytics.logPushEvent(StringDecoder.decode(
                        "",
                        ""
                    ), Pair(StringDecoder.decode("", ""), StringDecoder.decode(
                        "",
                        ""
                    )))
                    // For quizzes the content field is itself JSON, parsed into a QuizModuleList.
                    val parse = GsonUtils.fromJson(mediaType.content, QuizModuleList::class.java)
                    HealthQuizTopicInfoActivity.start(
                        activity, parse,
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                }

                PushObject.MEDIA_LUCK -> {
                    Analytics.logPushEvent(StringDecoder.decode(
                        "",
                        ""
                    ), Pair(StringDecoder.decode("", ""), StringDecoder.decode(
                        "",
                        ""
                    )))
                    // When the content matches the decoded marker, the chooser dialog is shown
                    // (silently skipped without a FragmentActivity on top); otherwise the
                    // horoscope opens on the passed activity, and true is returned either way.
                    if (mediaType.content == StringDecoder.decode("", "")) {
                        val topActivity = ActivityTracker.currentActivity()
                        // 打开选择星座去
                        val currentActivity = topActivity as? FragmentActivity
                        if (currentActivity != null) {
                            val dialog = ConstellationChooseDialog()
                            dialog.show(currentActivity.supportFragmentManager, "")
                        }
                    } else {
                        ConstellationHoroscopeActivity.start(
                            activity, StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    }
                }

                PushObject.MEDIA_CHICKEN -> {
                    Analytics.logPushEvent(StringDecoder.decode(
                        "",
                        ""
                    ), Pair(StringDecoder.decode("", ""), StringDecoder.decode(
                        "",
                        ""
                    )))
                    val navIntent = NavigationIntent(MainActivity.MainTab.HOME)
                    val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                    core.postEvent(NavigationIntent::class.java.name, navIntent)
                    // This is the only matched media case that reports false, even though it posts
                    // the HOME tab.
                    return false
                }

                PushObject.MEDIA_SLEEP_REPORT -> {
                    Analytics.logPushEvent(StringDecoder.decode(
                        "",
                        ""
                    ), Pair(StringDecoder.decode("", ""), StringDecoder.decode(
                        "",
                        ""
                    )))
                    val navIntent = NavigationIntent(MainActivity.MainTab.REPORT)
                    val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                    core.postEvent(NavigationIntent::class.java.name, navIntent)
                }

                PushObject.MEDIA_ANSWER -> {
                    Analytics.logPushEvent(StringDecoder.decode(
                        "",
                        ""
                    ), Pair(StringDecoder.decode("", ""), StringDecoder.decode(
                        "",
                        ""
                    )))
                    AnswerActivity.start(activity)
                }

                else -> return false
            }
            // Reached by every matched media case except MEDIA_CHICKEN.
            return true
        }
        // None of the four sources was present: the launch is tracked as default and null signals
        // "nothing to handle".
        AnalyticsTracker.track(AnalyticsTracker.TrackEvent.DEFAULT)
        return null
    }

    /**
     * Millisecond timestamp of the last completed update flow, set only inside the function1
     * callback; its start value of 0 lets the first call through.
     */
    var lastCheckTime = 0L

    fun checkVersion(activity: MainActivity, notifyInfo: CheckVersionInfo?) {
        // Calls within 3 seconds of the last callback are dropped, e.g. last 10_000 and now 12_500
        // gives 2_500 < 3_000, so the call returns.
        if (System.currentTimeMillis() - lastCheckTime < 3 * 1000L) {
            logDebugWithTag(
                StringDecoder.decode(
                    "",
                    ""
                ), "PressureLog"
            )
            return
        }
        // A check proceeds if the notification carried version info or VersionUpdateActivity
        // already reports showed; in the latter case versionInfo stays null and a network fetch
        // follows.
        var showed = notifyInfo != null || VersionUpdateActivity.showed
        var versionInfo: CheckVersionInfo? = notifyInfo
        val repo = UpdateRepository()
        // Callback handed to VersionUpdateActivity.check: it records the time for the throttle and
        // tracks only when versionInfo is non-null and not full-force, because null == false is
        // false.
        val function1: (Boolean) -> Unit = {
            lastCheckTime = System.currentTimeMillis()
            if (versionInfo?.isFullForce == false) {
                if (it) {
                    AnalyticsTracker.trackHandled()
                } else {
                    AnalyticsTracker.track(
                        if (notifyInfo == null) AnalyticsTracker.TrackEvent.UPDATE else AnalyticsTracker.TrackEvent.DEFAULT
                    )
                }
            }
            AppSettings.saveUpdateCheckTime(System.currentTimeMillis())
        }
        // With nothing else to show, only a cached update that is both newer and full-force is
        // used.
        if (showed.not()) {
            val localInfo = repo.getLocalVersion()
            if (localInfo != null) {
                if (localInfo.info?.hasNewVersion() == true && localInfo.info.isFullForce) {
                    versionInfo = localInfo.info
                    showed = true
                }
            }
        }
        // No source of update data: the visit is tracked as UPDATE and no UI is started.
        if (showed.not()) {
            AnalyticsTracker.track(AnalyticsTracker.TrackEvent.UPDATE)
            return
        }
        // Runs on a new IO CoroutineScope that is not tied to the activity, waits one second, then
        // hands control to VersionUpdateActivity.check with the repository callbacks.
        val launchNext: () -> Unit = {
            CoroutineScope(Dispatchers.IO).launch {
                delay(1 * 1000L)
                VersionUpdateActivity.check(
                    activity,
                    isFullForce = false,
                    skip = repo::skipVersion,
                    download = repo::download,
                    cancel = { activity.hideUpdatePopup() },
                    function1
                )
            }
        }
        // Known info from the notification or the forced cache skips the network fetch.
        if (versionInfo != null) {
            launchNext()
            return
        }
        // 只有都没数据展示的时候，才重新拉一遍
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // The fetch runs on IO in the activity's lifecycleScope, so it is cancelled if the
            // activity is destroyed.
            val infoLatest = repo.checkVersion()
            // All three conditions are required; a response without info, or without a newer
            // version, falls to the else branch.
            if (infoLatest != null && infoLatest.hasNewVersion() && infoLatest.info != null) {
                versionInfo = infoLatest.info
                // Switches to Main before calling launchNext, which then moves its own work back
                // onto IO.
                withContext(Dispatchers.Main) {
                    launchNext()
                }
            } else {
                // This path is reached only when versionInfo was null, so notifyInfo is null here
                // and UPDATE is tracked, unless a popup is already shown.
                if (activity.popupShown.not()) {
                    AnalyticsTracker.track(
                        if (notifyInfo == null) AnalyticsTracker.TrackEvent.UPDATE else AnalyticsTracker.TrackEvent.DEFAULT
                    )
                }
            }
        }
    }
}
