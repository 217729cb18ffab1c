/*
 * Decides when to post a heart-rate measuring notification and which heart-rate screen to open
 * when it is tapped. execute passes only if evaluateSend allows it, push is allowed in settings,
 * and an enabled notice time's 30-minute window contains now. The chosen slot time is saved per
 * push id so the same slot is not pushed twice. lastPushTime is loaded from MMKV at construction
 * and written back by saveValue; it decides whether a follow-up reminder is due.
 */
package notify

import strings.StringDecoder

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.frame.mvvm.base.Ktx
import com.melrivan.db.SQLDatabase
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import com.melrivan.ui.activity.heartrate.HeartRateActivity
import com.melrivan.ui.activity.heartrate.HeartRateActivity.LaunchMode
import com.melrivan.ui.activity.heartrate.HeartRateRecordActivity
import com.tencent.mmkv.MMKV
import app.common.TimeUtils
import app.data.NoticeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.CoroutineScopes
import app.logging.logDebugWithTag
import app.notification2.MeasureNotification
import app.notification.NotificationRepository
import app.notification.PushParams
import settings.AppSettings
import tracker.ActivityTracker
import time.Clock
import java.util.Date
import java.util.concurrent.TimeUnit

class HeartRateNotifier : BasePushImpl() {

    /**
     * Zero means no follow-up is pending; otherwise it holds the time of the last first push.
     */
    private var lastPushTime: Long

    init {
        val key = HeartRateNotifier::class.java.simpleName + StringDecoder.g("", "")
        // If MMKV cannot be read, the value falls back to 0L, which turns off the follow-up.
        lastPushTime = try {
            val mmkv: MMKV = MMKV.defaultMMKV()
            mmkv.decodeLong(key)
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    override fun handleIntent(intent: Intent): Boolean {
        super.handleIntent(intent)

        CoroutineScopes.uiScope.launch {
            // Counts heart-rate records from the last 30 days, then switches to Main before any UI
            // work.
            val count = SQLDatabase.getInstance().heartRateDao().queryCount(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30L))
            withContext(Dispatchers.Main) {
                ActivityTracker.instance.currentActivity()?.let {
                    // With no readings in the last 30 days the measuring screen opens; otherwise
                    // the record list opens. If there is no current activity, nothing opens.
                    if (count == 0) {
                        HeartRateActivity.start(it as AppCompatActivity, LaunchMode.NOTIFICATION)
                    } else {
                        HeartRateRecordActivity.start(it)
                    }
                }
            }
        }
        // Returns true at once, before the coroutine finishes.
        return true
    }

    override val pushType: PushType
        get() = PushObject.SLEEP_HEART_RATE

    override val isCustomized: Boolean
        get() = true

    override suspend fun execute(source: PushSource, time: Long, pushParams: PushParams): Pair<Boolean, Boolean> {
        val isSend = evaluateSend(source, time, pushParams).first
        // A second reminder once 10 minutes have passed since the last push
        val sendTwo = lastPushTime != 0L && Clock.now() - lastPushTime >= TimeUnit.MINUTES.toMillis(10L) && isSend
        if (!isSend && !sendTwo) {
            return false to false
        }

        if (!AppSettings.isAllowPush) {
            logDebugWithTag(StringDecoder.g("", "") + pushType.funName, StringDecoder.g("", ""))
            return false to false
        }
        val noticeList = NotificationRepository.getNoticeTimes(NoticeType.HEART_RATE)
        val pushValidDuration: Long = TimeUnit.MINUTES.toMillis(30L)
        var pushTime: Long = loadLastTime(pushParams.id)
        val now: Long = Clock.now()

        // A follow-up skips the slot search and reuses the pushTime loaded for this id.
        if (!sendTwo) {
            try {
                val list = noticeList.filter {
                    val minute = TimeUtils.getMinute(it.time)
                    val hour = TimeUtils.getHour(Date(it.time))
                    val newTime = TimeUtils.getTimeOfDay(now, hour, minute)
                    // Example: a notice at 21:00 matches from 21:00 up to, but not including,
                    // 21:30. It is skipped if the saved pushTime already equals today's 21:00 or
                    // its switch is off.
                    it.switch && (now >= newTime && now < newTime + pushValidDuration && pushTime != newTime)
                }
                val noticeTime = list.firstOrNull()

                if (noticeTime == null) {
                    logDebugWithTag(StringDecoder.g("", "") + pushType.funName, StringDecoder.g("", ""))
                    return false to false
                }

                val minute = TimeUtils.getMinute(noticeTime.time)
                val hour = TimeUtils.getHour(Date(noticeTime.time))
                // Converts the first matching slot to a timestamp for today; saveTime stores this
                // value.
                pushTime = TimeUtils.getTimeOfDay(now, hour, minute)
            } catch (e: Exception) {
                // Any failure while converting notice times cancels the push.
                return false to false
            }
        }

        withContext(Dispatchers.Main) {
            val measureNotification = MeasureNotification(Ktx.n.b(), pushTime, sendTwo)
            measureNotification.showNotification(pushType, true, source, vibrateString = key)
        }

        saveTime(pushParams.id, pushTime)

        // After a follow-up this resets to zero, so no third reminder follows; after a first push,
        // now starts the 10-minute wait.
        lastPushTime = if (sendTwo) 0L else Clock.now()
        saveValue(lastPushTime)
        return true to true
    }

    /**
     * The in-memory value is updated even if the MMKV write fails.
     */
    fun saveValue(time: Long) {
        this.lastPushTime = time
        val key = HeartRateNotifier::class.java.simpleName + StringDecoder.g("", "")
        val value = this.lastPushTime
        try {
            val mmkv: MMKV = MMKV.defaultMMKV()
            mmkv.encode(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReset() {
        saveValue(0L)
    }
}
