/*
 * WakeUpNotifier decides whether the wake-up alarm is due and, if so, raises it through a
 * notification, a full-screen alarm activity or both. `execute` first asks the base class whether
 * a wake-up is due, then applies a cooldown taken from the stored timestamp. It then checks
 * today's target wake time, a 30-minute window, the weekday filter and a remotely configured sleep
 * threshold before showing anything. `lastRunTime` is kept in memory and in MMKV; `saveTimestamp`
 * stamps it with the current time and a successful run clears it. `isAllowed` is a separate gate
 * that rejects recent unlock events and calls made during the cooldown.
 */
package notify

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import tracker.ActivityTracker
import time.Clock
import app.common.DateFormatter
import app.common.MmkvStore
import app.data.AlarmSoundRepository
import app.logging.logDebugWithTag
import app.notification.PushParams
import app.notification2.WakeUpNotification
import settings.AppSettings
import app.belredex.NotifyHelper
import app.sync.RemoteConfig
import strings.StringDecoder
import com.frame.mvvm.base.Ktx
import com.melrivan.PressureApp
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import com.melrivan.ui.activity.SplashActivity
import com.melrivan.ui.activity.SplashSecondActivity
import com.melrivan.ui.activity.alarm.FullClockAlarmActivity
import com.melrivan.ui.activity.alarm.SleepClockSettingActivity
import com.tencent.mmkv.MMKV
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class WakeUpNotifier: BasePushImpl(){

    /**
     * Read from MMKV when the object is built; zero means no run is pending. Its setter is
     * private, so it changes only through setLastRunTime, which also persists it.
     */
    var lastRunTime: Long = MmkvStore.instance.getLongOrZero(WakeUpNotifier::class.java.simpleName + StringDecoder.g(
        "", ""), true)
        private set

    /**
     * Set by execute to the current time when the keyguard is locked at alert time, or to 0
     * otherwise, and then written to the default MMKV instance.
     */
    var lockedAt:Long = MmkvStore.instance.getLongOrZero(StringDecoder.g(
        "", ""), true)

    /**
     * Calls super.saveTimestamp directly so the override below does not re-stamp lastRunTime with
     * the current time.
     */
    override fun onReset() {
        setLastRunTime(0)
        super.saveTimestamp(0)
    }

    /**
     * Returns true when the extra matches, including when there is no current activity to start
     * from. Otherwise it delegates to the base class and always returns false.
     */
    override fun handleIntent(intent: Intent): Boolean {
        return if (intent.getStringExtra(StringDecoder.g("", "")) == StringDecoder.g(
                "", ""
            )) {
            SleepClockSettingActivity.start(ActivityTracker.currentActivity() ?: return true, SleepClockSettingActivity.AlarmMode.WAKE_UP)
            true
        } else {
            super.handleIntent(intent)
            false
        }
    }

    override suspend fun execute(
        source: PushSource,
        eventTime: Long,
        params: PushParams
    ): Pair<Boolean, Boolean> {
        val shouldWake = super.execute(source, eventTime, params).first
        // Adds the minute and second fields that DateFormatter reads from the stored timestamp.
        // For example, 5 and 30 give 300000 + 30000 = 330000 ms.
        val cooldownMs = TimeUnit.MINUTES.toMillis(DateFormatter.minutesOf(loadTimestamp()).toLong()) + 
                            TimeUnit.SECONDS.toMillis(DateFormatter.secondsOf(loadTimestamp()).toLong())
        // The cooldown since the last run has passed while a wake-up is due
        val overdue = lastRunTime != 0L && Clock.now() - lastRunTime >= cooldownMs && shouldWake
        if (!shouldWake && !overdue) return Pair(false, false)

        val now = Clock.now()
        val timeWindow = TimeUnit.MINUTES.toMillis(30)
        val lastAlarmFiredTime = loadLastTime(params.id)
        val wakeTimeMillis = AppSettings.WAKE_TIME
        // Builds today's date at the hour and minute of WAKE_TIME. This value is saved per
        // params.id after showing, so the equality check below allows one alert per target time.
        val targetWakeTime = DateFormatter.atTime(now, DateFormatter.hourOf(Date(wakeTimeMillis)), DateFormatter.minutesOf(wakeTimeMillis))

        // Already fired for this wake time, too late, or not yet due
        if (targetWakeTime == lastAlarmFiredTime && !overdue) {
            logDebugWithTag(pushType.funName + StringDecoder.g("", ""), StringDecoder.g("", ""))
            return Pair(false, false)
        }
        // For example, with a wake time of 07:00 and a current time of 07:45, 45 minutes exceeds
        // 30 and the alarm is skipped unless overdue. The next check skips any time before 07:00,
        // even when overdue.
        if (Clock.now() - targetWakeTime > timeWindow && !overdue) {
            logDebugWithTag(pushType.funName + StringDecoder.g("", ""), StringDecoder.g("", ""))
            return Pair(false, false)
        }
        if (Clock.now() - targetWakeTime < 0) {
            logDebugWithTag(pushType.funName + StringDecoder.g("", ""), StringDecoder.g("", ""))
            return Pair(false, false)
        }

        // If the weekday filter is disabled, nothing is shown.
        if (!AppSettings.weekdayFilterEnabled) return Pair(false, false)

        // Only on the selected weekdays
        val wakeWorkdays = AppSettings.weekdays
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // An empty list matches every day. Values are Calendar DAY_OF_WEEK numbers from 1 (Sunday)
        // to 7.
        if (wakeWorkdays.isNotEmpty() && wakeWorkdays.indexOf(today) == -1) {
            logDebugWithTag(pushType.funName + StringDecoder.g("", ""), StringDecoder.g("", ""))
            return Pair(false, false)
        }

        NotifyHelper.clearPending()

        // If no sound matches the selected URL, null is passed.
        val sound = AlarmSoundRepository.findSoundByUrl(AppSettings.selectedSoundUrl)?.url
        NotifyHelper.showSleepNotification(Ktx.n.b(), sound)

        // In the foreground on a non-splash activity, this starts the full-screen alarm activity;
        // otherwise it posts a WakeUpNotification that receives b. Both paths record
        // targetWakeTime so later calls hit the already-fired check.
        val action = { b: Boolean ->
            if(AppSettings.wakeUpScreenEnabled){
                NotifyHelper.showWakeUpScreen()
            }
            logDebugWithTag(pushType.funName + StringDecoder.g(
                "", ""
            ), StringDecoder.g("", ""))
            if (ActivityTracker.isForeground(true) && ActivityTracker.currentActivity() !is SplashActivity && ActivityTracker.currentActivity() !is SplashSecondActivity){
                logDebugWithTag(pushType.funName + StringDecoder.g(
                    "", ""
                ), StringDecoder.g("", ""))
                ActivityTracker.currentActivity()?.let {
                    FullClockAlarmActivity.start(it, SleepClockSettingActivity.AlarmMode.WAKE_UP)
                }
                saveTime(params.id, targetWakeTime)
            } else {
                val notification = WakeUpNotification(Ktx.n.b())
                notification.showNotification(pushType, true, source, key, b)
                saveTime(params.id, targetWakeTime)
            }
        }

        suspend fun simpleShowBranch(b: Boolean) {
            // Runs on the main thread because it starts activities and posts UI.
            withContext(Dispatchers.Main) {
                action.invoke(b)
            }
        }

        fun prepareShowBranch() {
            NotifyHelper.prepareFullScreen()
        }

        val minSleepThreshold = RemoteConfig.SettingsProvider.getInt(StringDecoder.g(
            "", ""
        ))
        val startTimeStamp = AppSettings.lastSleepStart()
        // The gap is measured in minutes since the last recorded sleep start and compared with the
        // remote threshold.
        val gap = DateFormatter.elapsedMinutes(Clock.now(), startTimeStamp)
        val sleepEnough = gap >= minSleepThreshold
        // The full-screen preparation and lock tracking happen only after enough sleep while the
        // app is in the background; any other case shows the alert once.
        if (sleepEnough && !ActivityTracker.isForeground(true)) {
            prepareShowBranch()
            simpleShowBranch(true)
            // Without full-screen permission, repeat the alert twice
            if(!NotificationManagerCompat.from(PressureApp.AppContextHolder.appContext()).canUseFullScreenIntent()) {
                // This gives three shows in total, one second apart.
                delay(1000)
                simpleShowBranch(false)
                delay(1000)
                simpleShowBranch(false)
            }

            // Any exception from the keyguard lookup leaves lockedAt at 0.
            lockedAt = try {
                val myKM = Ktx.n.b().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                if(myKM.isKeyguardLocked) {
                    Clock.now()
                } else {
                    0
                }
            } catch (e: Exception) {
                0
            }

            val param1 = StringDecoder.g("", "")
            val curTime = lockedAt
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode(param1, curTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            simpleShowBranch(true)
        }

        logDebugWithTag("${StringDecoder.g(
            "", ""
        )}${overdue}${StringDecoder.g(
            "", ""
        )}${pushType.funName}",
            StringDecoder.g("", ""))
        // Clears both stored values so a new cooldown begins only with the next saveTimestamp
        // call; (true, true) signals that the alert was handled.
        setLastRunTime(0)
        super.saveTimestamp(0)
        return Pair(true, true)
    }

    override val pushType: PushType
        get() = PushObject.SLEEP_WAKEUP
    override suspend fun checkReady(): Boolean = true
    override fun isAllowed(source: PushSource, params: PushParams, eventTime: Long) : Boolean {
        val cooldownMs = TimeUnit.MINUTES.toMillis(DateFormatter.minutesOf(loadTimestamp()).toLong()) + 
                            TimeUnit.SECONDS.toMillis(DateFormatter.secondsOf(loadTimestamp()).toLong())
        // Uses the same cooldown as execute. Here a non-zero lastRunTime younger than the cooldown
        // blocks the call.
        val onCooldown = lastRunTime != 0L && Clock.now() - lastRunTime < cooldownMs
        val unlockGap = if(source == PushSource.ActionUnlock) {
            Clock.now() - eventTime
        } else 0L
        // An unlock event must be more than one minute old. For example, an event 40 s ago gives
        // 40000 ≤ 60000, so it returns false.
        return (source != PushSource.ActionUnlock || unlockGap > TimeUnit.MINUTES.toMillis(1)) && !onCooldown
    }

    override val isCustomized: Boolean get() = true

    /**
     * Each time the base timestamp is saved, lastRunTime is stamped with the current time, which
     * starts the cooldown.
     */
    override fun saveTimestamp(l: Long) {
        super.saveTimestamp(l)
        setLastRunTime(Clock.now())
    }

    /**
     * Updates the field and persists it under the class's simple name plus a suffix. A failed
     * write is only printed, and the in-memory value is kept.
     */
    fun setLastRunTime(v: Long) {
        lastRunTime = v
        val param1 = WakeUpNotifier::class.java.simpleName + StringDecoder.g(
            "", ""
        )
        val curTime = lastRunTime
        try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode(param1, curTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
