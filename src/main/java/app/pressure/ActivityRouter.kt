package app.pressure

import android.content.Context
import com.melrivan.ui.activity.sleep.SleepMusicPlayerActivity
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import notice.NoticeKeys
import notice.NotificationScheduler
import vip.VipManager

/** Where the home screens send the user, and the reminder alarms they reset after a time changes. */
object ActivityRouter {

    val instance: ActivityRouter get() = this

    /** Sets every reminder's alarm again from the notice times now stored. */
    fun rescheduleAlarms() = NotificationScheduler.scheduleAll()

    /** The subscribe entry is offered to users who are not VIP. */
    fun getSupportNew(): Boolean = !VipManager.isVip()

    /** Opens the subscribe page, telling it where it was opened [from]. */
    fun navigate(context: Context, from: NoticeKeys) = SCSubscribeActivity.start(context, from)

    /** Opens the music player, telling it where it was opened [from]. */
    fun openPlayer(context: Context, from: NoticeKeys) = SleepMusicPlayerActivity.startWithItem(context, from)
}
