package app.notification

import app.common.MmkvStore
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import kotlinx.coroutines.CancellationException
import notice.NotificationScheduler
import notify.BasePushImpl
import notify.DreamPush
import notify.GoingToBedImpl
import notify.HeartRateNotifier
import notify.MeditationPushHandler
import notify.PressurePush
import notify.SciencePush
import notify.WaterPush
import notify.SleepArticlesPush
import notify.SleepFaqPush
import notify.BreatheImpl
import notify.WakeUpNotifier
import notify.WeatherPush
import notify.WeatherQuote
import time.Clock

/**
 * Creates the push handlers and runs them: the reminders at the notice times that
 * [NotificationScheduler] sets alarms for, the content pushes when the user unlocks the phone, and
 * all of them on a Firebase message. Each run goes through the handler's gates in [BasePushImpl].
 */
object PushManager {

    private const val KEY_LAST_PUSH = "push_last_time"
    private const val KEY_GROUP_PUSH = "push_group_time_"

    /** The reminders the user sets the times of: they ignore VIP and the quiet period. */
    val reminders: List<BasePushImpl> by lazy {
        listOf<BasePushImpl>(GoingToBedImpl(), WakeUpNotifier(), WaterPush(), HeartRateNotifier(), PressurePush())
    }

    /** The content pushes, shown once a day at most, on unlock. */
    val contents: List<BasePushImpl> by lazy {
        listOf<BasePushImpl>(WeatherPush(), SleepArticlesPush(), SleepFaqPush(), BreatheImpl(), MeditationPushHandler(), DreamPush(), SciencePush(), WeatherQuote())
    }

    /** The handlers by notify id; a tapped notification is handed to its handler's handleIntent. */
    val handlers: Map<Int, BasePushImpl> by lazy { (reminders + contents).associateBy { it.pushType.notifyId } }

    /** When any push was last posted (the global cooldown). */
    var lastPushTime: Long
        get() = MmkvStore.getLong(KEY_LAST_PUSH, false)
        set(value) = MmkvStore.putLong(KEY_LAST_PUSH, value, false)

    fun paramsOf(handler: BasePushImpl): PushParams = if (handler in reminders) {
        PushParams(id = handler.pushType.id, mode = 1, ignoreVip = true)
    } else {
        PushParams(
            id = handler.pushType.id, mode = 0, source = PushSource.ActionUnlock,
            interval = 24 * 60, groupInterval = 60, globalInterval = 30
        )
    }

    fun taskOf(pushType: PushType): PushTask {
        val alarm = pushType.id == PushObject.SLEEP_GOINGTOBED.id || pushType.id == PushObject.SLEEP_WAKEUP.id
        return PushTask(pushType, if (alarm) 1 else 0, null)
    }

    /** Starts the pushes: sets the alarms of the reminders. */
    fun start() {
        NotificationScheduler.scheduleAll()
    }

    /** Runs [only] (all handlers by default) for [trigger]; returns the handlers that posted. */
    suspend fun run(trigger: PushSource, only: Collection<BasePushImpl> = handlers.values): List<BasePushImpl> {
        val posted = ArrayList<BasePushImpl>()
        for (handler in only) {
            val params = paramsOf(handler)
            val group = if (handler in reminders) 0 else 1
            val task = taskOf(handler.pushType)
            PushTaskStore.move(task, PushTaskStore.activeTasks)
            val (sent, done) = try {
                handler.execute(trigger, MmkvStore.getLong(KEY_GROUP_PUSH + group, false), params)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                e.printStackTrace()
                false to false
            }
            if (sent) {
                val now = Clock.now()
                lastPushTime = now
                MmkvStore.putLong(KEY_GROUP_PUSH + group, now, false)
                posted.add(handler)
            }
            // A push not posted and not done waits for the next trigger
            PushTaskStore.move(task, if (sent || done) PushTaskStore.retainedTasks else PushTaskStore.queuedTasks)
        }
        return posted
    }
}
