/*
 * Decides whether to show the blood pressure measurement reminder, and opens the record screen
 * when that reminder is tapped. execute first runs the base check. It then either picks today's
 * enabled reminder slot whose 30-minute window contains now, or, ten or more minutes after a
 * normal push, repeats the last slot once as a forced push. The shown slot is saved per push id
 * through saveTime so it is not pushed twice, and lastPushTime, kept in MMKV, gates the single
 * catch-up push.
 */
package notify

import android.content.Intent
import time.Clock
import app.common.TimeUtils
import app.data.NoticeType
import events.NavigationIntent
import tracker.ActivityTracker
import app.logging.logDebugWithTag
import app.notification.NotificationRepository
import app.notification.PushParams
import app.notification2.BloodPressureMeasureNotification
import settings.AppSettings
import strings.StringDecoder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.Ktx
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.pressure.PressureRecordActivity
import com.tencent.mmkv.MMKV
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PressurePush : BasePushImpl() {

    /**
     * Time in ms of the last normal push; 0 means no catch-up push is pending. It is loaded from
     * MMKV in init and written back by setLastPushTime.
     */
    private var lastPushTime: Long

    init {
        val key = PressurePush::class.java.simpleName + StringDecoder.decode("", "")
        // If reading MMKV fails the value falls back to 0, so no catch-up push is made until the
        // next normal one.
        lastPushTime = try {
            val mmkv: MMKV = MMKV.defaultMMKV()
            mmkv.decodeLong(key)
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * Switches the main screen to the dashboard tab through the event bus, then opens the record
     * screen on top of the current activity if there is one; the intent is always reported as
     * handled.
     */
    override fun handleIntent(intent: Intent): Boolean {
        super.handleIntent(intent)
        val event = NavigationIntent(MainActivity.MainTab.DASHBOARD)
        val core = ApplicationScopeViewModelProvider.eventBusCore
        val name = NavigationIntent::class.java.name
        core.postEvent(name, event)

        ActivityTracker.currentActivity()?.let { PressureRecordActivity.launch(it) }


        return true
    }

    /**
     * Returns (false, false) when nothing is shown and (true, true) after a notification is
     * posted.
     */
    override suspend fun execute(dateSource: PushSource, containerId: Long, pushParams: PushParams): Pair<Boolean, Boolean> {
        val status = super.execute(dateSource, containerId, pushParams).first
        // 上次正常推送满10分钟后补推一次
        val needForcePush = lastPushTime != 0L && Clock.currentTimeMillis() - lastPushTime >= TimeUnit.MINUTES.toMillis(10) && status
        if (!status && !needForcePush) {
            return Pair(false, false)
        }
        // The user's reminder switch blocks both normal and forced pushes.
        val userSwitch = AppSettings.pressureReminderEnabled
        if (!userSwitch) {
            logDebugWithTag(StringDecoder.decode("", "") + this.pushType.funName, StringDecoder.decode("", ""))
            return Pair(false, false)
        }

        // 检查强制和正常推送
        val noticeTimes = NotificationRepository.getNoticeTimes(NoticeType.PRESSURE)
        val scheduledTime = TimeUnit.MINUTES.toMillis(30)
        // Slot last pushed for this push id; a forced push reuses it unchanged as its target.
        var targetTime = loadLastTime(pushParams.id)
        val nowTime = Clock.currentTimeMillis()

        if (!needForcePush) {
            // 过滤符合条件的通知
            val eligibleNotices = noticeTimes.filter { notice ->
                val minute = TimeUtils.getMinute(notice.time)
                val hour = TimeUtils.getHour(Date(notice.time))
                val noticeTime = TimeUtils.getTimeOfDay(nowTime, hour, minute)
                // A slot qualifies if it is enabled, now lies in [slot, slot + 30 min) and it was
                // not already pushed; e.g. an 08:00 slot matches from 08:00 up to 08:29:59 today,
                // unless targetTime already equals today's 08:00.
                notice.switch &&
                        nowTime >= noticeTime &&
                        nowTime < noticeTime + scheduledTime &&
                        targetTime != noticeTime
            }
            val firstNotice = eligibleNotices.firstOrNull()
            if (firstNotice == null) {
                logDebugWithTag(
                    StringDecoder.decode("", "") + this.pushType.funName,
                    StringDecoder.decode("", "")
                )
                return Pair(false, false)
            }
            val minute = TimeUtils.getMinute(firstNotice.time)
            val hour = TimeUtils.getHour(Date(firstNotice.time))
            // Rebuilds today's time of the first qualifying slot so it can be saved as the pushed
            // slot.
            targetTime = TimeUtils.getTimeOfDay(nowTime, hour, minute)
        }

        // The notification is built and shown on the main thread.
        withContext(Dispatchers.Main) {
            BloodPressureMeasureNotification(
                Ktx.app,
                targetTime,
                needForcePush
            ).showNotification(
                pushType = this@PressurePush.pushType,
                isAutoCancel = true,
                notice = dateSource,
                vibrateString = key
            )
        }
        // Recording the slot blocks a second normal push within the same window.
        saveTime(pushParams.id, targetTime)
        // A normal push starts the 10-minute catch-up timer, and a forced push clears it to 0, so
        // each normal push is followed by at most one forced repeat.
        setLastPushTime(if (needForcePush) 0L else Clock.currentTimeMillis())
        return Pair(true, true)
    }

    /**
     * The in-memory value is updated first, so it still holds if the MMKV write fails.
     */
    fun setLastPushTime(l: Long) {
        lastPushTime = l
        val key = PressurePush::class.java.simpleName + StringDecoder.decode("", "")
        val time = lastPushTime
        try {
            val mmkv: MMKV = MMKV.defaultMMKV()
            mmkv.encode(key, time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override val pushType: PushType
        get() = PushObject.SLEEP_PRESSURE

    /**
     * Clearing the stored time cancels any pending catch-up push.
     */
    override fun onReset() {
        setLastPushTime(0)
    }
    override val isCustomized: Boolean get() = true
}
