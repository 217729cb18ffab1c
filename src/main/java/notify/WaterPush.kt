/*
 * Sends a customized drink-water reminder when the current time falls within the first 30 minutes
 * of an enabled drink time, and opens the water screen when the notification is tapped. execute
 * first defers to evaluateSend and then picks a matching slot. It rotates through six message
 * strings tracked in MmkvStore and shows the notification on the main dispatcher. Finally it
 * records the slot start with saveTime, so loadLastTime blocks a repeat within the same window.
 */
package notify

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.a_2
import time.Clock
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.melrivan.model.DrinkWaterTime
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.water.WaterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.concurrent.TimeUnit
import app.logging.logDebugWithTag
import events.NavigationIntent
import app.notification.PushParams
import app.notification2.WaterRemoteViews
import settings.AppSettings
import strings.StringDecoder
import tracker.ActivityTracker
import app.common.MmkvStore
import app.common.TimeUtils

class WaterPush : BasePushImpl() {

    override val pushType: PushType
        get() = PushObject.SLEEP_WATER
    override val isCustomized: Boolean
        get() = true

    private val messageIds = arrayListOf(
        R.string.blood_pressure_Push1, R.string.blood_pressure_Push5, R.string.blood_pressure_Push7,
        R.string.blood_pressure_Push9, R.string.blood_pressure_Push10, R.string.blood_pressure_Push11
    )

    /**
     * Posts a NavigationIntent for the HEALTH tab, then opens WaterActivity over the current
     * activity if one is tracked; the intent is reported as handled in every case.
     */
    override fun handleIntent(intent: Intent): Boolean {
        super.handleIntent(intent)
        val event = NavigationIntent(MainActivity.MainTab.HEALTH)
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        val eventName = NavigationIntent::class.java.name
        // Hands the event to the application-scoped bus under its class name
        a_2.m("", "", eventName, core, eventName, event)
        ActivityTracker.currentActivity()?.let {
            // Requires the tracked activity to be an AppCompatActivity, or the cast throws.
            WaterActivity.start(it as AppCompatActivity, WaterActivity.Companion.Source.PUSH)
        }
        return true
    }

    override suspend fun execute(source: PushSource, dbPushTimings: Long, params: PushParams): Pair<Boolean, Boolean> {
        val result = evaluateSend(source, dbPushTimings, params)
        // A false first value from evaluateSend is returned unchanged, so none of the slot logic
        // runs.
        if (!result.first) return result

        val timeList: Iterable<DrinkWaterTime> = AppSettings.drinkWaterTimes
        // Length of each slot's send window.
        val zeroSecond = TimeUnit.MINUTES.toMillis(30)
        val lastTime = loadLastTime(params.id)
        val nowTime = Clock.now()
        val timeList1 = mutableListOf<DrinkWaterTime>()
        // Each drink time contributes only its hour and minute, which millisAt places on the day
        // of nowTime. Example: a 14:00 slot qualifies from 14:00 up to just before 14:30, unless
        // lastTime already equals today's 14:00.
        timeList.forEach {
            val minute = TimeUtils.minuteOf(it.time)
            val hourOfDay = TimeUtils.hourOf(Date(it.time))
            val stTimeMillions = TimeUtils.millisAt(nowTime, hourOfDay, minute)
            if (it.isOn
                && nowTime >= stTimeMillions && nowTime < stTimeMillions + zeroSecond
                && lastTime != stTimeMillions
            ) {
                timeList1.add(it)
            }
        }

        // Only the first qualifying slot is used, so overlapping windows yield at most one
        // notification per run.
        val drinkSingleTime = timeList1.firstOrNull()
        if (drinkSingleTime == null) {
            logDebugWithTag(StringDecoder.decode("", "") + pushType.funName, StringDecoder.decode("", ""))
            return Pair(false, false)
        }

        val tm = drinkSingleTime.time
        val minute = TimeUtils.minuteOf(tm)
        val hourOfDay = TimeUtils.hourOf(Date(tm))
        // Start of the chosen slot today; this, not the current time, is saved at the end so the
        // lastTime check above matches it.
        val nowtime = TimeUtils.millisAt(nowTime, hourOfDay, minute)

        // Message ids are compared by resource entry name, because the last one shown is stored as
        // a string.
        val messageIds = messageIds.map { Ktx.n.b().resources.getResourceEntryName(it) }
        val lastPageTime = MmkvStore.getLongOrZero(StringDecoder.decode("", ""), false)
        var srcIndex: Int = messageIds.indexOf(MmkvStore.getString(StringDecoder.decode("", ""), "", false))
        // Steps past the stored message and wraps: stored index 5 gives 0, and a name that is not
        // found gives -1, which max lifts to 0.
        srcIndex = (Math.max(srcIndex + 1, 0)) % this.messageIds.size
        // When the stored send time is on an earlier day, the rotation restarts at 0.
        if (!TimeUtils.isSameDay(lastPageTime, System.currentTimeMillis())) {
            srcIndex = 0
        }
        // Slots at 12:00 or later skip message 0. For example, after a wrap at a 14:00 slot, the
        // second message is used.
        if (srcIndex == 0 && hourOfDay > 11) {
            srcIndex += 1
        }
        val messageId: Int = this.messageIds[srcIndex]
        // Stores the chosen name and the send time for the next run's rotation.
        MmkvStore.putString(
            StringDecoder.decode("", ""), Ktx.n.b().resources.getResourceEntryName(messageId), false
        )
        MmkvStore.putLong(StringDecoder.decode("", ""), System.currentTimeMillis(), false)

        // The notification is built and shown on the main dispatcher.
        withContext(Dispatchers.Main) {
            WaterRemoteViews(Ktx.n.b(), messageId).showNotification(pushType, true, source, key)
        }
        saveTime(params.id, nowtime)
        return Pair(true, true)
    }
}
