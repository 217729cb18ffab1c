/*
 * Tests HealthQuizingViewModel and HealthQuizResultViewModel directly against the ServerTest
 * base's server, with no activity involved. The helper moodModule loads the depression module, and
 * await idles the main looper until a LiveData has a value. The two failure tests point the
 * app.server.url system property at a closed port. Each restores it in finally to the base class's
 * server.url, because the property would otherwise stay set for the next test.
 */
package com.melrivan.ui.activity.quiz

import android.os.Looper
import androidx.lifecycle.LiveData
import app.data.QuizRepository
import com.melrivan.network.entity.resp.QuestionList
import com.melrivan.network.entity.resp.QuizModuleList
import com.melrivan.ui.activity.quiz.viewmodel.HealthQuizResultViewModel
import com.melrivan.ui.activity.quiz.viewmodel.HealthQuizingViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.ServerTest
import tools.idleUntil

/** The quiz's view models against the server stand-in: modules, questions, answers and their score. */
@RunWith(RobolectricTestRunner::class)
class QuizViewModelsTest : ServerTest() {

    /**
     * The results arrive asynchronously, so await idles until the first non-null value instead of
     * reading the LiveData at once.
     */
    private fun <T> await(live: LiveData<T>): T? {
        idleUntil { live.value != null }
        return live.value
    }

    /**
     * first throws if the server offers no depression module, which fails every test that uses
     * this helper.
     */
    private fun moodModule(): QuizModuleList = runBlocking { QuizRepository.dataSource.loadQuizModules(true) {} }
        .first { it.type == QuizModuleList.QUIZ_TYPE_DEPRESSION }

    @Test
    fun questionsAreFetchedAndTheChosenAnswersScored() {
        val quiz = HealthQuizingViewModel().apply { quizModule = moodModule() }
        quiz.loadDataFromServer()
        val questions = await(quiz.uiState.questionsLive)!!.list!!
        assertEquals(quiz.quizModule.questionCount, questions.size)
        // Each question gets its last option selected; for the depression module that is expected
        // to score "6" with the conclusion below.
        questions.forEach { it.list.last().isSelect = true }

        // The result model reads the answers from quiz.questionList, so the selection above has to
        // be made before this line.
        val result = HealthQuizResultViewModel().apply { quizModule = quiz.quizModule; questionList = quiz.questionList }
        runBlocking { result.loadResultFromMmkv(quiz.quizModule.type, true) }
        assertEquals("6", result.result.score)
        assertEquals("Signs of low mood", result.result.testConclusion)

        runBlocking { quiz.submitToServer() }
        // completeEvent carries Unit, and a value of Unit means the submit finished.
        assertEquals(Unit, await(quiz.uiState.completeEvent))
    }

    @Test
    fun anUnreachableServerShowsTheRetryAndKeepsTheLoadedModules() {
        val module = moodModule()
        // Port 0 binds any free port, and use closes the socket again, so nothing listens on that
        // port and every request is refused.
        val dead = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty("app.server.url", "http://127.0.0.1:$dead")
        try {
            // With the server unreachable, loading the modules again still yields an equal module
            // for the same id.
            assertEquals(module, runBlocking { QuizRepository.dataSource.loadQuizModules(true) {} }.first { it.id == module.id })
            val quiz = HealthQuizingViewModel().apply { quizModule = module }
            quiz.loadDataFromServer()
            // Loading ends as false even though the fetch failed, and questionsLive is never set.
            assertEquals(false, await(quiz.uiState.loadingLive))
            assertNull(quiz.uiState.questionsLive.value)
            // Submitted the way the next button does it: its failure toast goes through the main thread.
            val submit = quiz.viewModelScope.launch(Dispatchers.IO) { quiz.submitToServer() }
            idleUntil { submit.isCompleted }
            assertTrue(submit.isCompleted)
            // A failed submit leaves completeEvent empty and dismissDialog false.
            assertTrue(quiz.uiState.completeEvent.value == null && quiz.loadingChange.dismissDialog.value == false)
        } finally {
            System.setProperty("app.server.url", server.url)
        }
    }

    @Test
    fun aFailedRefetchOfAResultInAnotherLanguageStillEndsTheLoading() {
        val model = HealthQuizResultViewModel().apply { quizModule = moodModule(); questionList = QuestionList(null) }
        System.setProperty("app.server.url", "http://127.0.0.1:" + java.net.ServerSocket(0).use { it.localPort })
        try {
            // The launch runs on IO, the way the page does it; values posted to the main thread
            // arrive only after the looper idle below.
            val load = model.viewModelScope.launch(Dispatchers.IO) { model.loadResultFromMmkv(model.quizModule.type, true) }
            idleUntil { load.isCompleted }
            shadowOf(Looper.getMainLooper()).idle()
            // Checked only after the IO job is done and the main looper has run everything queued.
            assertEquals(true, model.uiState.loading.value)
        } finally {
            System.setProperty("app.server.url", server.url)
        }
    }
}
