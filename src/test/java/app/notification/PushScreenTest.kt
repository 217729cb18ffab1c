/*
 * Builds each push's extras with its notification builder, or with createExtras for the science
 * article. It then starts the matching pop-up activity with those extras through Robolectric and
 * checks its views through the activity's binding. withScreen owns the controller: it sets the
 * activity up, runs the check, and always pauses, stops and destroys it in a finally block, so a
 * failing assertion still tears the screen down. Each test makes its own PushType, and only the
 * extras half of each builder's result is used.
 */
package app.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.notification2.BloodGlucoseNotification
import app.notification2.BloodPressureNotification
import app.notification2.DailyPaperRemoteViews
import app.notification2.HeartRateNotification
import app.notification2.ScienceArticleNotification
import app.logging.dpToPx
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.model.PushType
import com.melrivan.notification.item.BloodGlucosePushActivity
import com.melrivan.notification.item.DailyPaperPushActivity
import com.melrivan.notification.item.HeartRatePushActivity
import com.melrivan.notification.item.PressurePushActivity
import com.melrivan.notification.item.SciencePushActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Each pop-up push screen opens with the extras its notification builder makes (the full-screen intent's),
 * shows its content, and its close button finishes it.
 */
@RunWith(RobolectricTestRunner::class)
class PushScreenTest {

    /**
     * The application context that the builders and the launching intents are made with.
     */
    private val app = Ktx.app

    /** Starts [cls] the way the builder's full-screen intent does, runs [check], then destroys it. */
    private fun <T : Activity> withScreen(cls: Class<T>, extras: Bundle, check: (T) -> Unit) {
        // setup() takes the activity through create, start and resume, so the binding's views are
        // filled before check runs.
        val controller: ActivityController<T> = Robolectric.buildActivity(cls, Intent(app, cls).putExtras(extras)).setup()
        try {
            check(controller.get())
        } finally {
            // The teardown runs in finally, so an activity left open by a failed check cannot leak
            // into the next test.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun pressurePushShowsItsContentAndReturnsToTheShadeWhenClosed() {
        val type = PushType(690, 69000, "")
        // The destructuring keeps only the extras; the second value of the builder's pair is
        // discarded.
        val (extras, _) = BloodPressureNotification(app, null).buildNotification(type, true, vibrateString = "")
        withScreen(PressurePushActivity::class.java, extras) { activity ->
            assertEquals(true, activity.binding.timeDateText.text.isNotEmpty())
            val manager = shadowOf(NotificationHelper.manager)
            // Before the close click no notification with this type's notifyId is posted; after
            // it, one is, which is how the test sees the push go back to the shade.
            assertNull(manager.getNotification(type.notifyId))
            activity.binding.closeImage.performClick()
            assertNotNull(manager.getNotification(type.notifyId))
            assertEquals(true, activity.isFinishing)
        }
    }

    @Test
    fun heartRatePushWithoutAMeasureAsksForTheFirstOneAndClosesOnItsButton() {
        val type = PushType(700, 70000, "")
        // A zero reading with a zero time stands for no measure yet, so the screen is expected to
        // show the first-measure prompt instead of a value.
        val (extras, _) = HeartRateNotification(app, 0, 0L).buildNotification(type, true, vibrateString = "")
        withScreen(HeartRatePushActivity::class.java, extras) { activity ->
            assertEquals(app.getString(R.string.blood_pressure_FirstMessure), activity.binding.timeDate.text.toString())
            activity.binding.closeIcon.performClick()
            assertEquals(true, activity.isFinishing)
        }
    }

    @Test
    fun bloodGlucosePushWithoutAMeasureAsksForTheFirstOneAndClosesOnItsButton() {
        val type = PushType(710, 71000, "")
        // The float zero plays the same role as the heart-rate zeros: with no reading, the prompt
        // shows, yet the unit label must still be filled.
        val (extras, _) = BloodGlucoseNotification(app, 0f, 0L).buildNotification(type, true, vibrateString = "")
        withScreen(BloodGlucosePushActivity::class.java, extras) { activity ->
            assertEquals(app.getString(R.string.blood_pressure_FirstMessure), activity.binding.timeDate.text.toString())
            assertEquals(true, activity.binding.unit.text.isNotEmpty())
            activity.binding.closeIcon.performClick()
            assertEquals(true, activity.isFinishing)
        }
    }

    @Test
    fun dailyPaperPushWithoutACoverShowsTheEmptyPaperAndClosesOnItsButton() {
        val type = PushType(730, 73000, "")
        // Built without any paper data, so the screen takes its empty state: the no-data tip is
        // visible and the watch button reads the add-now string.
        val (extras, _) = DailyPaperRemoteViews(app).buildNotification(type, true, vibrateString = "")
        withScreen(DailyPaperPushActivity::class.java, extras) { activity ->
            assertEquals(View.VISIBLE, activity.binding.noDataTip.visibility)
            assertEquals(app.getString(R.string.blood_pressure_AddNow), activity.binding.watchText.text.toString())
            activity.binding.closeIcon.performClick()
            assertEquals(true, activity.isFinishing)
        }
    }

    @Test
    fun sciencePushPadsItsIconRowNotTheScreen() {
        // the article alone, as the builder makes it (the push type shares its hidden key)
        val article = ArticlesEntity(1, 0, "", "#3366CC", "Science", "c", 0, 0, 0)
        // The article entity is the only input here; its extras come from createExtras rather than
        // from buildNotification.
        withScreen(SciencePushActivity::class.java, ScienceArticleNotification(app, article).createExtras()) { activity ->
            assertEquals("Science", activity.binding.titleText.text.toString())
            // The 8 dp left padding belongs to the ll_icon row, while the root view keeps zero
            // padding.
            assertEquals(app.dpToPx(8), activity.findViewById<View>(R.id.ll_icon)!!.paddingLeft)
            assertEquals(0, activity.binding.root.paddingLeft)
        }
    }

}
