package app.notification

import android.content.Context
import app.common.MmkvStore
import app.data.NoticeType
import app.log.Analytics
import app.logging.CoroutineScopes
import com.google.gson.reflect.TypeToken
import com.melrivan.model.NoticeTime
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import kotlinx.coroutines.launch
import notice.NotificationScheduler
import settings.AppSettings

/**
 * The notice settings (the reminder times of each [NoticeType]), the record of posted pushes, and the
 * entry for pushes that something outside the app sets going (a Firebase message).
 */
object NotificationRepository {

    private const val KEY_NOTICES = "notice_times_"

    /** Set when a notice time changed: the reminders are scheduled again. */
    var hasChanges: Boolean = false
        set(value) {
            field = value
            if (value) {
                NotificationScheduler.scheduleAll()
                field = false
            }
        }
    var timesChanged: Boolean by this::hasChanges
    var needsRefresh: Boolean by this::hasChanges
    /** Set by a treatment's save inside its transaction: the reminders are scheduled again once it is stored. */
    var needUpdateNotify: Boolean = false
        set(value) {
            if (value) CoroutineScopes.launch { NotificationScheduler.scheduleAll() }
        }
    var notified: Boolean by this::hasChanges
    var isHabitsChoose: Boolean by this::hasChanges

    /**
     * The stored times of [type], in the order they were added. The pressure (primary) and heart-rate
     * (secondary) times are the ones the notice settings screen keeps in [AppSettings], read again
     * from the store.
     */
    fun loadNotices(type: NoticeType): ArrayList<NoticeTime> = when (type) {
        NoticeType.PRESSURE, NoticeType.PRIMARY -> AppSettings.clearPrimaryTimes().let { ArrayList(AppSettings.pressureNoticeTimes) }
        NoticeType.HEART_RATE, NoticeType.SECONDARY -> AppSettings.clearSecondaryTimes().let { ArrayList(AppSettings.heartNoticeTimes) }
        else -> MmkvStore.getObject(KEY_NOTICES + type.key, object : TypeToken<ArrayList<NoticeTime>>() {}, false) { ArrayList() }
    }

    fun getNoticeTimes(type: NoticeType): ArrayList<NoticeTime> = loadNotices(type)

    fun saveNotices(type: NoticeType, times: List<NoticeTime>) {
        when (type) {
            NoticeType.PRESSURE, NoticeType.PRIMARY -> AppSettings.savePrimaryTimes(times).also { AppSettings.clearPrimaryTimes() }
            NoticeType.HEART_RATE, NoticeType.SECONDARY -> AppSettings.saveSecondaryTimes(times).also { AppSettings.clearSecondaryTimes() }
            else -> MmkvStore.putObject(KEY_NOTICES + type.key, times, false)
        }
        hasChanges = true
    }

    /** Runs the push handlers for a trigger that came from outside (a Firebase message). */
    fun handlePush(context: Context, source: PushSource) {
        CoroutineScopes.backgroundScope.launch { PushManager.run(source) }
    }

    /** Records that a push of [pushType] was posted, and whether it has a full-screen target. */
    fun recordNotification(event: String, pushType: PushType, hasTarget: Boolean) {
        MmkvStore.putLong(KEY_SHOWN + pushType.id, System.currentTimeMillis(), false)
        Analytics.logPushEvent(event, "type" to pushType.id, "target" to hasTarget)
    }

    fun save(event: String, pushType: PushType, hasTarget: Boolean) = recordNotification(event, pushType, hasTarget)

    fun record(event: String, funName: String) = Analytics.logPushEvent(event, "name" to funName)

    /** When a push of [pushType] was last posted, or 0. */
    fun lastShown(pushType: PushType): Long = MmkvStore.getLong(KEY_SHOWN + pushType.id, false)

    private const val KEY_SHOWN = "notice_shown_"
}
