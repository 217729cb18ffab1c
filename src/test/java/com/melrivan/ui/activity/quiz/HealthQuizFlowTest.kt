package com.melrivan.ui.activity.quiz

import android.view.View
import android.app.Activity
import app.data.QuizRepository
import com.melrivan.network.entity.resp.QuizModuleList
import com.melrivan.ui.activity.quiz.fragment.QuizingFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import tools.ServerTest
import tools.idleUntil

/** A quiz taken on its screens: each chosen option steps to the next question, the last one submits, the result opens. */
@RunWith(RobolectricTestRunner::class)
class HealthQuizFlowTest : ServerTest() {

    @Test
    fun eachAnswerStepsOnAndTheLastSubmitsToTheResult() {
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        val app = host.get()
        val module = runBlocking { QuizRepository.dataSource.loadQuizModules(true) {} }
            .first { it.type == QuizModuleList.QUIZ_TYPE_DEPRESSION }
        HealthQuizingActivity.launch(app, module)
        val controller = Robolectric.buildActivity(HealthQuizingActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        try {
            val activity = controller.get()
            val pager = activity.binding.viewPager
            idleUntil { pager.adapter != null }
            assertEquals(module.questionCount, pager.adapter!!.itemCount)
            var page: QuizingFragment? = null
            for (index in 0 until module.questionCount) {
                assertEquals(index, pager.currentItem)
                idleUntil {
                    page = activity.supportFragmentManager.findFragmentByTag("f$index") as QuizingFragment?
                    page?.binding?.optionRecycler?.findViewHolderForAdapterPosition(0) != null
                }
                val options = page!!.binding.optionRecycler
                options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
            }
            assertEquals(module.questionCount - 1, pager.currentItem)
            assertEquals(View.VISIBLE, page!!.binding.bottomLayout.visibility)

            page!!.binding.actionText.performClick()
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(HealthQuizResultActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertTrue(activity.isFinishing)
        } finally {
            controller.pause().stop().destroy()
            host.pause().stop().destroy()
        }
    }
}
