package app.pressure

import strings.StringDecoder
import android.content.Context
import com.melrivan.ui.activity.news.NewsOriginalActivity
import com.melrivan.ui.activity.sleep.SleepMusicPlayerActivity
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import com.melrivan.ui.fragment.home.RealTimeInfoFragment
import manager.HomeManager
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

    /** The content tabs that the sleep page shows, in order. */
    fun homeTabs(): List<RealTimeInfoFragment.Tab> = RealTimeInfoFragment.Tab.values().toList()

    /** The home's pages, in the order of the home's page list. */
    fun pages(): List<RealTimeInfoFragment.Page> = HomeManager.pageList()

    fun getTypes(): List<RealTimeInfoFragment.Page> = pages()

    /** The tint of the article notifications' background; this build sets none, so each article keeps its own colour. */
    fun getTintColor(): Int? = null

    /** The address that the contact mails go to (hidden in the app). */
    fun getContactAddress(): String = StringDecoder.decode("", "")

    /** Opens the page at [url] in the app's web page screen, under [title]. */
    fun goToWebViewPage(context: Context, url: String?, title: String?) =
        NewsOriginalActivity.launch(context, url ?: "", title)
}
