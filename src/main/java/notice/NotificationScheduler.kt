package notice

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.common.TimeUtils
import app.data.NoticeType
import app.logging.CoroutineScopes
import app.notification.NotificationRepository
import app.notification.PushManager
import app.notification.PushTaskStore
import app.notification2.RemindTakeNotification
import com.frame.mvvm.base.Ktx
import com.melrivan.db.SQLDatabase
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import settings.AppSettings
import time.Clock
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Sets an AlarmManager alarm for each reminder at its next notice time; when it goes off,
 * [AlarmReceiver] runs that reminder's handler and sets the alarm for the time after.
 */
object NotificationScheduler {

    private const val EXTRA_TYPE = "push_type_id"

    /** One reminder's alarm. */
    class Task(private val type: PushType) {
        fun pushType(): PushType = type

        private fun intent(context: Context): PendingIntent = PendingIntent.getBroadcast(
            context, type.id,
            Intent(context, AlarmReceiver::class.java).putExtra(EXTRA_TYPE, type.id),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        /** Sets the alarm at the next notice time, or none when no time is on. */
        fun schedule() {
            val context = Ktx.app
            val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val next = nextTime(type, Clock.now())
            manager.cancel(intent(context))
            PushTaskStore.scheduledTasks.removeAll { it.pushType.id == type.id }
            if (next == null) return
            if (Build.VERSION.SDK_INT < 31 || manager.canScheduleExactAlarms()) {
                manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next, intent(context))
            } else {
                manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next, intent(context))
            }
            PushTaskStore.move(PushManager.taskOf(type), PushTaskStore.scheduledTasks)
        }

        fun cancel() {
            val context = Ktx.app
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(intent(context))
            PushTaskStore.scheduledTasks.removeAll { it.pushType.id == type.id }
        }
    }

    /** The alarm of each reminder, by push type id. */
    val tasks: Map<Int, Task> by lazy {
        listOf(PushObject.SLEEP_GOINGTOBED, PushObject.SLEEP_WAKEUP, PushObject.SLEEP_WATER, PushObject.SLEEP_HEART_RATE, PushObject.SLEEP_PRESSURE, PushObject.TAKE_MEDICINE)
            .associate { it.id to Task(it) }
    }

    fun scheduleAll() {
        tasks.values.forEach { it.schedule() }
    }

    /** The times of day the notice settings hold for [pushType]'s reminder, switched on. */
    fun noticeTimes(pushType: PushType): List<Long> = when (pushType.id) {
        PushObject.SLEEP_GOINGTOBED.id -> if (AppSettings.isNormalGoBedEnable) listOf(AppSettings.normalGoBedTime) else emptyList()
        PushObject.SLEEP_WAKEUP.id -> if (AppSettings.weekdayFilterEnabled) listOf(AppSettings.WAKE_TIME) else emptyList()
        PushObject.SLEEP_WATER.id -> AppSettings.drinkWaterTimes.filter { it.isOn }.map { it.time }
        PushObject.SLEEP_HEART_RATE.id -> NotificationRepository.loadNotices(NoticeType.HEART_RATE).filter { it.switch }.map { it.time }
        PushObject.SLEEP_PRESSURE.id -> NotificationRepository.loadNotices(NoticeType.PRESSURE).filter { it.switch }.map { it.time }
        else -> emptyList()
    }

    /** The first moment after [now] whose time of day is one of the notice times (a medication time on a day its treatment runs), or null. */
    fun nextTime(pushType: PushType, now: Long): Long? = if (pushType.id == PushObject.TAKE_MEDICINE.id) {
        medicationTimes().mapNotNull { (treatment, time) ->
            (0L..7L).map { after(time, now) + TimeUnit.DAYS.toMillis(it) }.firstOrNull { treatment.isNotOutOfDate(it) }
        }.minOrNull()
    } else {
        noticeTimes(pushType).map { after(it, now) }.minOrNull()
    }

    /** The first moment after [now] at [time]'s time of day. */
    private fun after(time: Long, now: Long): Long {
        val today = TimeUtils.millisAt(now, TimeUtils.hourOf(Date(time)), TimeUtils.minuteOf(time))
        return if (today > now) today else TimeUtils.millisAt(now + TimeUnit.DAYS.toMillis(1), TimeUtils.hourOf(Date(time)), TimeUtils.minuteOf(time))
    }

    /** Each medication time switched on, with its treatment (read off the main thread, as the database asks). */
    private fun medicationTimes() = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().treatmentsDao().query() }
        .flatMap { treatment -> treatment.medicationTimeList.filter { it.isOn }.map { treatment to it.time } }

    /** Posts the medication reminder with the number of medication times due (up to 30 minutes ago, as the home card counts them). */
    private fun remindTake(context: Context) {
        val now = Clock.now()
        val count = medicationTimes().count { (treatment, time) ->
            after(time, now - TimeUnit.MINUTES.toMillis(30)).let { it <= now && treatment.isNotOutOfDate(it) }
        }
        if (count > 0) RemindTakeNotification(context, count).showNotification(PushObject.TAKE_MEDICINE, notice = PushSource.Normal)
    }

    /** Runs the reminder whose alarm went off, then sets its next alarm. */
    class AlarmReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val task = tasks[intent.getIntExtra(EXTRA_TYPE, -1)] ?: return
            val pending = goAsync()
            CoroutineScopes.backgroundScope.launch {
                try {
                    if (task.pushType().id == PushObject.TAKE_MEDICINE.id) remindTake(context)
                    else PushManager.run(PushSource.Normal, PushManager.reminders.filter { it.pushType.id == task.pushType().id })
                    task.schedule()
                } finally {
                    pending.finish()
                }
            }
        }
    }
}
