/*
 * Builds one instance of each notification builder with minimal data, some of it parsed from
 * inline JSON. Each is posted under its own PushType id, counting up from 5000, so that no two
 * collide in the shadow NotificationManager. For each builder, the test waits until the
 * notification appears. It then inflates the content, big and heads-up layouts into a throwaway
 * FrameLayout, so any layout that fails to inflate fails the test. Every builder gets the
 * application context from Ktx.app.
 */
package app.notification

import android.app.Notification
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.notification2.*
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.google.gson.Gson
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.db.entity.NewsEntity
import com.melrivan.model.CheckVersionInfo
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import com.melrivan.network.entity.resp.Dream
import com.melrivan.network.entity.resp.MeditationEntity
import com.melrivan.network.entity.resp.QuizModuleList
import com.melrivan.network.entity.resp.SleepArticles
import com.weather.network.rsp.weather.WeatherInfo
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.idleUntil

/** Every notification builder in the build posts its notification, and its RemoteViews' layouts inflate. */
@RunWith(RobolectricTestRunner::class)
class BuildersPostTest {

    /**
     * Gson fills the entities from JSON, so only the fields a builder reads are given, and fields
     * absent from the JSON are left unset.
     */
    private fun <T> of(json: String, type: Class<T>): T = Gson().fromJson(json, type)

    @Test
    fun eachBuilderPostsANotificationWhoseViewsInflate() {
        val app = Ktx.app
        val now = System.currentTimeMillis()
        // A clear-sky weather with a temperature and a range, timed at now, shared by every
        // weather builder below.
        val weather = of("""{"weather":{"id":800,"main":"Clear"},"main":{"temp":68,"tempMin":60,"tempMax":75},"dt":$now}""", WeatherInfo::class.java)
        val news = of("""{"newsId":1,"title":"News","imgUrl":"","contentTotalLength":0,"type":0,"isHot":0,"hotWordFlag":0,"isTopic":0}""", NewsEntity::class.java)
        // Builders that take lists get several items: three news and four forecasts for
        // NewsWeatherRemoteViews, and five forecasts for each weather notification.
        val builders = listOf(
            BelreDexMonthNotification(app), BelreDexNotification(app, 50, "7h"), BelreDexWeekNotification(app),
            BloodGlucoseNotification(app, 0f, 0L), BloodPressureMeasureNotification(app, now, false),
            BloodPressureNotification(app, null), CommonOneNotification(app, R.drawable.ic_notice, "Title", "Open", R.drawable.ic_notice),
            CoverNotification(app, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "Title", "Desc", ""), DailyPaperRemoteViews(app),
            DreamRemoteViews(app, Dream(1, "", "Dream", 0, 0, "c", 0)),
            FortuneNotification(app, weather), GoingToBedNotification(app), HeartRateNotification(app, 0, 0L), MeasureNotification(app, now, false),
            MeditationNotify(app, MeditationEntity(1, "", "Calm", 0, "i", 0, 0)),
            MusicNotification(app, null, null, "Sleep in 10 min"), MusicNotify(app, R.drawable.ic_notice, "Rain", "Play"), NewsNotification(app, news),
            NewsWeatherNotify(app, weather, arrayListOf(news, news)),
            NewsWeatherRemoteViews(app, weather, arrayListOf(weather, weather, weather, weather), arrayListOf(news, news, news)),
            NoiseNotify(app, null),
            QuizNotification(app, QuizModuleList(1, 0, title = "Quiz", questionCount = 5, costMinute = 2, peopleCount = 9, payStatus = 0, uploadTime = 0)),
            ScienceArticleNotification(app, ArticlesEntity(1, 0, "", "#3366CC", "Science", "c", 0, 0, 0)),
            RemindTakeNotification(app, 2), RetentionAdNotification(app), RetentionSplashNotification(app),
            SleepArticleNotification(app, SleepArticles("c", 1, "", 0, "Sleep", 0, 0)),
            VersionUpdateNotification(app, of("""{"title":"Update","content":"c","version":"2"}""", CheckVersionInfo::class.java)), WakeUpNotification(app),
            WaterRemoteViews(app, R.string.blood_pressure_Push1),
            WeatherNotification(app, weather, arrayListOf(weather, weather, weather, weather, weather)),
            WeatherNotification2(app, weather, arrayListOf(weather, weather, weather, weather, weather))
        )
        val manager = shadowOf(NotificationHelper.manager)
        builders.forEachIndexed { i, builder ->
            val type = PushType(5000 + i, 5000 + i, "")
            // Each builder posts as a Normal push.
            builder.showNotification(type, notice = PushSource.Normal)
            // The test waits until the id shows up, so a builder that posts from later work is
            // still seen.
            idleUntil { manager.getNotification(type.notifyId) != null }
            val posted: Notification? = manager.getNotification(type.notifyId)
            // A missing post is labelled with the builder's class name.
            assertNotNull(builder.javaClass.simpleName, posted)
            // the layouts inflate (their actions name hidden setter names, which only the real strings resolve)
            listOfNotNull(posted!!.contentView, posted.bigContentView, posted.headsUpContentView)
                .forEach { LayoutInflater.from(app).inflate(it.layoutId, FrameLayout(app), false) }
        }
    }
}
