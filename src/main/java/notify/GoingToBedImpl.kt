/*
 * Decides whether and how to raise the going-to-bed reminder as one push type built on
 * BasePushImpl. isAllowed and execute both measure a cooldown window, derived from the base stored
 * timestamp, against a trigger time held in lastTriggerTime and persisted in MMKV. execute then
 * checks the configured bedtime, the enable flag and the weekdays before it rings or vibrates and
 * either opens the full-screen alarm activity or posts a notification. saveTimestamp stamps the
 * trigger time, while a successful execute or onReset clears both values. handleIntent routes a
 * tapped reminder to the alarm settings screen or to the sleep tab.
 */
package notify

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.exifinterface.media.a_2
import app.common.MmkvStore
import app.common.TimeUtils
import app.common.DateFormatter
import app.data.AlarmSoundRepository
import app.logging.CoroutineScopes
import app.logging.logDebugWithTag
import events.NavigationIntent
import notice.NoticeKeys
import app.notification.PushParams
import app.notification2.GoingToBedNotification
import settings.AppSettings
import app.belredex.NotifyHelper
import strings.StringDecoder
import time.Clock
import tracker.ActivityTracker
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.melrivan.PressureApp
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import com.melrivan.ui.activity.SplashActivity
import com.melrivan.ui.activity.SplashSecondActivity
import com.melrivan.ui.activity.alarm.FullClockAlarmActivity
import com.melrivan.ui.activity.alarm.SleepClockSettingActivity
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.fragment.home.view.PlayControlView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class GoingToBedImpl: BasePushImpl() {
    /**
     * Restored from MMKV at construction under the class name plus a suffix, the same key
     * saveTriggerTime writes, so the cooldown survives process restarts; zero means no trigger is
     * recorded.
     */
    private var lastTriggerTime: Long = MmkvStore.instance.getLongOrZero("${GoingToBedImpl::class.java.simpleName}${StringDecoder.decode("", "")}", true)
    /**
     * Holds the time the reminder last rang on a locked screen, or 0 when it rang unlocked;
     * execute rewrites and persists it after ringing.
     */
    private var keyguardLockTime: Long = MmkvStore.instance.getLongOrZero("${StringDecoder.decode("", "")}", true)


    override val pushType: PushType
        get() = PushObject.SLEEP_GOINGTOBED

    /**
     * Goes straight to super.saveTimestamp so that the override below does not stamp the trigger
     * time back to now.
     */
    override fun onReset() {
        saveTriggerTime(0)
        super.saveTimestamp(0)
    }

    override fun isAllowed(source: PushSource, pushModel: PushParams, delay: Long): Boolean {
        // The window takes the hour field of the stored timestamp as a minute count and its second
        // field as seconds: a stored time with hour 5 and second 30 gives 5 min + 30 s = 330000
        // ms.
        val triggerDuration = TimeUnit.MINUTES.toMillis(DateFormatter.getHour(loadTimestamp()).toLong()) +
                TimeUnit.SECONDS.toMillis(DateFormatter.getSecond(loadTimestamp()).toLong())
        // True while a trigger is recorded and less than that window has passed since it.
        val isTriggerTimeBefore: Boolean = lastTriggerTime != 0L && Clock.currentTimeMillis() - lastTriggerTime < triggerDuration
        // For unlock events, delay is compared as a timestamp, and the push passes only once more
        // than one minute has gone by since it; other sources skip that test, but the cooldown
        // applies to every source.
        return (source != PushSource.ActionUnlock || Clock.currentTimeMillis() - delay > TimeUnit.MINUTES.toMillis(1)) && !isTriggerTimeBefore
    }

    override suspend fun execute(source: PushSource, delay: Long, pushModel: PushParams): Pair<Boolean, Boolean> {
        val isReady = evaluateSend(source, delay, pushModel).first
        val loadDeclaredDuration = TimeUnit.MINUTES.toMillis(DateFormatter.getHour(loadTimestamp()).toLong()) +
                TimeUnit.SECONDS.toMillis(DateFormatter.getSecond(loadTimestamp()).toLong())
        // Set once a recorded trigger is at least the window old, and it lets a repeat past the
        // already-shown and one-hour checks below; because it also needs isReady, the next line
        // exits whenever evaluateSend reports not ready.
        val isTriggerTimeBefore: Boolean = lastTriggerTime != 0L && Clock.currentTimeMillis() - lastTriggerTime >= loadDeclaredDuration && isReady
        if (!isReady && !isTriggerTimeBefore) return Pair(first = false, second = false)
        val currentTime = Clock.currentTimeMillis()
        val oneHour = TimeUnit.MINUTES.toMillis(60)
        val lastTime = loadLastTime(pushModel.id)
        val sleepTime = AppSettings.normalGoBedTime
        val hour = DateFormatter.getHour(sleepTime)
        val minute = DateFormatter.getMinute(Date(sleepTime))
        // Today's bedtime, built from the configured hour and minute placed on the current date: a
        // 22:30 setting gives 22:30 today.
        val sleepTimeMillis =
            DateFormatter.atTime(currentTime, hour, minute)

        // saveTime records sleepTimeMillis after each showing, so a match means this bedtime was
        // already handled.
        if(sleepTimeMillis == lastTime && !isTriggerTimeBefore){
            logDebugWithTag("${pushType.funName}${StringDecoder.decode("", "")}",
                StringDecoder.decode("", ""))
            return Pair(first = false, second = false)
        }
        // Skips when the reminder would be more than an hour late: with bedtime 22:30 and now
        // 23:45, the gap is 75 minutes.
        if(Clock.currentTimeMillis() - sleepTimeMillis > oneHour && !isTriggerTimeBefore){
            logDebugWithTag("${pushType.funName}${StringDecoder.decode("", "")}",
                StringDecoder.decode("", ""))
            return Pair(first = false, second = false)
        }
        // Before bedtime nothing is sent, even when the cooldown flag is set.
        if(Clock.currentTimeMillis() - sleepTimeMillis < 0){
            logDebugWithTag("${pushType.funName}${StringDecoder.decode("", "")}",
                StringDecoder.decode("", ""))
            return Pair(first = false, second = false)
        }
        if(!AppSettings.isNormalGoBedEnable){
            return Pair(first = false, second = false)
        }
        val loopNotifyCycle = AppSettings.dailyReminderDays
        val calendar = Calendar.getInstance()
        val todayWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // An empty list means every day; otherwise today's Calendar.DAY_OF_WEEK, which runs from 1
        // for Sunday to 7 for Saturday, must be among the entries.
        if (loopNotifyCycle.isNotEmpty() &&
            !loopNotifyCycle.any { index ->
                index == todayWeek
            }) {
            logDebugWithTag("${pushType.funName}${StringDecoder.decode("", "")}",
                StringDecoder.decode("", ""))
            return Pair(first = false, second = false)
        }
        // The sound is prepared before any showing; a stored sound URL with no matching entry
        // passes a null path.
        NotifyHelper.reset()
        val sound = AlarmSoundRepository.findSoundByUrl(AppSettings.normalGoBedSound)
        val path = sound?.url
        NotifyHelper.prepareSound(Ktx.n.b(), path)
        // Each call vibrates if that is enabled, then shows the alarm screen over a foreground
        // non-splash activity or posts a notification otherwise. Its Boolean reaches only the
        // notification, and both paths store sleepTimeMillis for the duplicate check above.
        val delayNotify: (Boolean) -> Unit = {
            if (AppSettings.isVibrate) {
                NotifyHelper.vibrate()
            }
            logDebugWithTag("${pushType.funName}${StringDecoder.decode("", "")}", StringDecoder.decode("", ""))

            if (ActivityTracker.isForeground(true) && ActivityTracker.topActivity() !is SplashActivity && ActivityTracker.topActivity() !is SplashSecondActivity) {
                logDebugWithTag("${pushType.funName}${StringDecoder.decode("", "")}", StringDecoder.decode("", ""))
                val topActivity = ActivityTracker.topActivity()
                // With no top activity nothing opens, though the time is still saved.
                if (topActivity != null) {
                    FullClockAlarmActivity.start(topActivity, SleepClockSettingActivity.AlarmMode.GOING_TO_BED)
                }
                saveTime(pushModel.id, sleepTimeMillis)
            } else {
                GoingToBedNotification(Ktx.n.b()).showNotification(pushType, true, source, key, it)
                saveTime(pushModel.id, sleepTimeMillis)
            }
        }

        val acceptMin = DateFormatter.diffBetween(Clock.currentTimeMillis(), AppSettings.renewNormalDate)

        // Ringing and the locked-screen bookkeeping happen only while the app is in the background
        // and the difference from renewNormalDate is at least 2; otherwise the reminder is shown
        // once without ringing.
        val hasAcceptTime = acceptMin >= 2L && !ActivityTracker.isForeground(true)
        if (hasAcceptTime) {
            NotifyHelper.startRinging()
            withContext(Dispatchers.Main) {
                delayNotify(true)
            }
            // Without full-screen intent permission, the reminder is shown twice more, one second
            // apart, with the flag false.
            if (!NotificationManagerCompat.from(PressureApp.appContext()).canUseFullScreenIntent()) {
                delay(1000L)
                withContext(Dispatchers.Main) {
                    delayNotify(false)
                }
                delay(1000L)
                withContext(Dispatchers.Main) {
                    delayNotify(false)
                }
            }

            // Any failure while reading the keyguard counts as unlocked.
            val locked = Ktx.n.b().let { context ->
                try {
                    val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    km.isKeyguardLocked
                } catch (error: Exception) {
                    false
                }
            }
            if (locked) {
                keyguardLockTime = Clock.currentTimeMillis()
            } else {
                keyguardLockTime = 0L
            }
            // Remember when the alarm was shown on a locked screen
            val keyguardKey = StringDecoder.decode("", "")
            try {
                val mmkv: MMKV = MMKV.defaultMMKV()
                mmkv.encode(keyguardKey, keyguardLockTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            withContext(Dispatchers.Main) {
                delayNotify(true)
            }
        }

        // Calls super.saveTimestamp for the same reason as onReset, so no cooldown remains after a
        // successful send.
        saveTriggerTime(0)
        super.saveTimestamp(0)
        return Pair(first = true, second = true)
    }

    override suspend fun checkReady(): Boolean = true

    override fun handleIntent(intent: Intent): Boolean {
        super.handleIntent(intent)
        // Captured before navigation, so the delayed block below checks the activity that was on
        // top when the intent arrived.
        val currentActivity = ActivityTracker.topActivity()
        // Comparing this extra against a fixed value picks between the alarm settings screen and
        // the main-screen navigation below.
        val name: String? = intent.getStringExtra(StringDecoder.decode("", ""))
        if(name == StringDecoder.decode("", "")){
            val topActivity = ActivityTracker.topActivity() ?: return true
            SleepClockSettingActivity.start(topActivity, SleepClockSettingActivity.AlarmMode.GOING_TO_BED)
            return true
        }
        // API 29 and above adds the GOING_TO_BED event to the sleep-tab navigation and later
        // passes a notice to the bottom player view; older versions only switch to the tab.
        if(Build.VERSION.SDK_INT >= 29){
            val navigationIntent = NavigationIntent(MainActivity.MainTab.SLEEP, MainActivity.MainEvents.GOING_TO_BED)
            val eventBusCore = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
            val eventName = NavigationIntent::class.java.name
            a_2.m("", "", eventName, eventBusCore, eventName, navigationIntent)
            CoroutineScopes.backgroundScope.launch(Dispatchers.Main) {
                // Waits 300 ms on the main thread before looking up the view; a missing view or
                // any exception leaves the notice unhandled.
                delay(300)
                if(currentActivity is MainActivity){
                    try {
                        val playView = currentActivity.findViewById<PlayControlView>(R.id.view_bottom_music)
                        playView?.handleNotice(NoticeKeys.GOING_TO_BED)
                    } catch (e: Exception) {
                    }
                }
            }
        }else{
            val navigationIntent = NavigationIntent(MainActivity.MainTab.SLEEP)
            val eventBusCore = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
            val eventName = NavigationIntent::class.java.name
            a_2.m("", "", eventName, eventBusCore, eventName, navigationIntent)
        }
        // Every path reports the intent as handled.
        return true
    }

    override fun saveTimestamp(timestamp: Long) {
        super.saveTimestamp(timestamp)
        // Starts the cooldown window that isAllowed and execute read at the moment the base
        // timestamp is saved.
        saveTriggerTime(Clock.currentTimeMillis())
    }

    fun saveTriggerTime(millisecond: Long){
        // The in-memory value changes even if persisting fails, because a failure only prints the
        // stack trace.
        lastTriggerTime = millisecond
        val triggerKey = "${GoingToBedImpl::class.java.simpleName}${StringDecoder.decode("", "")}"
        try {
            val mmkv: MMKV = MMKV.defaultMMKV()
            mmkv.encode(triggerKey, lastTriggerTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
