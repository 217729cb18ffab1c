package com.melrivan.ui.activity.main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import app.data.NoticeType
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.melrivan.ui.activity.main.MainActivity.MainEvents
import com.melrivan.ui.activity.main.MainActivity.MainTab
import com.melrivan.ui.activity.sleep.SleepMonitorActivity
import androidx.recyclerview.widget.RecyclerView
import com.melrivan.ui.activity.quiz.view.HealthQuizView
import com.melrivan.ui.activity.sleep.SleepMusicFragment
import com.melrivan.ui.fragment.home.MainTabPagesFragment
import com.melrivan.ui.story.StoryFragment
import events.NavigationIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import settings.AppSettings
import strings.StringDecoder

/** The main screen started with a notice's extras opens the page or screen that PushIntentHandler names for it. */
@RunWith(RobolectricTestRunner::class)
class PushIntentHandlerTest {

    private val opened = ArrayList<ActivityController<*>>()

    @After
    fun reset() {
        opened.forEach { it.close() }
        AppSettings.sleepMonitorDelay = -1L
    }

    private fun start(code: String) = Robolectric.buildActivity(
        MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(StringDecoder.decode("", ""), code)
    ).setup().also { opened += it; shadowOf(Looper.getMainLooper()).idle() }

    private fun lastNavigation() =
        ApplicationScopeViewModelProvider.eventBusCore.getFlow(NavigationIntent::class.java.name, true).replayCache.last() as NavigationIntent

    @Test
    fun noticesOpenTheirPageAndASleepNoticeReturnsToTheNightUnderWay() {
        // A notice opens its page: story on a cold start (Relax tab); music (Relax) and quizzes (Test) tapped while it is open
        val controller = start(NoticeType.STORY.code)
        val activity = controller.get()
        fun pageShown(): Class<*> {
            val container = activity.supportFragmentManager.fragments.filterIsInstance<MainTabPagesFragment>()
                .single { it.tab == activity.tabs[activity.binding.viewPager.currentItem] }
            val current = container.binding.vp.currentItem
            return (container.childFragmentManager.findFragmentByTag("f$current")
                ?: (container.binding.vp.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(current)!!.itemView)::class.java
        }
        assertEquals(StoryFragment::class.java, pageShown())
        listOf(NoticeType.MUSIC.code to SleepMusicFragment::class.java, NoticeType.QUIZZES.code to HealthQuizView::class.java).forEach { (code, page) ->
            controller.newIntent(Intent(activity, MainActivity::class.java).putExtra(StringDecoder.decode("", ""), code))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page, pageShown())
        }
        controller.pause().stop().destroy()

        // No night under way: the sleep notice shows the sleep tab
        val home = start(NoticeType.SLEEP.code)
        assertEquals(MainTab.SLEEP to null, lastNavigation().let { it.tab to it.event })
        // ... through a start of the main screen, which the system hands to the running one (onNewIntent): no second main screen
        val again = shadowOf(home.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, again.component!!.className)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, home.get().packageManager.getActivityInfo(again.component!!, 0).launchMode)
        home.newIntent(again)
        assertSame(again, home.get().intent)
        home.pause().stop().destroy()

        // A night under way: the sleep notice goes back to the monitor
        AppSettings.sleepMonitorDelay = System.currentTimeMillis()
        val night = start(NoticeType.SLEEP.code)
        val started = shadowOf(night.get()).nextStartedActivity // the newest start
        assertEquals(SleepMonitorActivity::class.java.name, started.component!!.className)
        night.pause().stop().destroy()
    }
}
