/*
 * Drives each quiz module through its real screens under Robolectric and checks where the submit
 * leads. The modules come from QuizRepository, and takeQuiz launches each one into
 * HealthQuizingActivity by way of a plain host activity. It answers every page by tapping its
 * first option, then presses the action on the last page and returns the intent that was started.
 * The test then asserts the target activity for each module type. Both activities are destroyed in
 * takeQuiz's finally block, so a failed assertion does not leave them alive for the next module.
 */
package com.melrivan.ui.activity.quiz

import android.view.View
import android.app.Activity
import android.content.Intent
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

/** Each quiz taken on its screens: each chosen option steps to the next question, the last one submits, the result page of its type opens. */
@RunWith(RobolectricTestRunner::class)
class HealthQuizFlowTest : ServerTest() {

    @Test
    fun eachModuleSubmitsToTheResultPageOfItsType() {
        val modules = runBlocking { QuizRepository.dataSource.loadQuizModules(true) {} }
        // The order matters: forEach below takes the modules in exactly this order, and the
        // assertion fails if the server lists them differently.
        assertEquals(listOf(QuizModuleList.QUIZ_TYPE_MBTI, QuizModuleList.QUIZ_TYPE_DEPRESSION, QuizModuleList.QUIZ_TYPE_INSOMNIA_ASSESSMENT, QuizModuleList.QUIZ_TYPE_SLEEP_APNEA), modules.map { it.type })
        modules.forEach { module ->
            val result = takeQuiz(module)
            if (module.isMBTI) {
                // MBTI has its own result activity and carries no type extra, so only the class is
                // checked.
                assertEquals(HealthQuizResultMBTIActivity::class.java.name, result.component!!.className)
            } else {
                assertEquals(HealthQuizResultActivity::class.java.name, result.component!!.className)
                // The -1 default makes a missing extra fail, rather than matching some type by
                // chance.
                assertEquals(module.type, result.getIntExtra(HealthQuizResultActivity.EXTRA_RESULT_TYPE, -1))
            }
        }
    }

    /** Takes [module] on its screens, choosing each question's first option, and returns the result page it opens. */
    private fun takeQuiz(module: QuizModuleList): Intent {
        // A plain activity gives HealthQuizingActivity.launch a context whose shadow records the
        // started intent, and that intent is then used to build the real quiz activity.
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        val app = host.get()
        HealthQuizingActivity.launch(app, module)
        val controller = Robolectric.buildActivity(HealthQuizingActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        try {
            val activity = controller.get()
            val pager = activity.binding.viewPager
            // The pager's adapter is set only after the questions load, so itemCount cannot be
            // read straight after setup.
            idleUntil { pager.adapter != null }
            assertEquals(module.questionCount, pager.adapter!!.itemCount)
            var page: QuizingFragment? = null
            for (index in 0 until module.questionCount) {
                assertEquals(index, pager.currentItem)
                idleUntil {
                    // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id,
                    // which is the position by default, so "f$index" finds the page for question
                    // index.
                    page = activity.supportFragmentManager.findFragmentByTag("f$index") as QuizingFragment?
                    page?.binding?.optionRecycler?.findViewHolderForAdapterPosition(0) != null
                }
                val options = page!!.binding.optionRecycler
                options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                // Idling 200 ms of main-looper time lets a delayed move to the next page run
                // before the next iteration asserts currentItem.
                ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
            }
            // After the last answer the pager does not move past the end, and it stays on page
            // questionCount - 1.
            assertEquals(module.questionCount - 1, pager.currentItem)
            assertEquals(View.VISIBLE, page!!.binding.bottomLayout.visibility)

            page!!.binding.actionText.performClick()
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            // A submit finishes the quiz screen as it opens the result page.
            assertTrue(activity.isFinishing)
            return shadowOf(activity).nextStartedActivity
        } finally {
            controller.pause().stop().destroy()
            host.pause().stop().destroy()
        }
    }
}
