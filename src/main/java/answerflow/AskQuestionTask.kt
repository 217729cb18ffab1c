package answerflow

import api.AiDoctorApiProvider
import com.melrivan.business.answer.ui.AnswerActivity
import com.melrivan.network.entity.req.AnswerReq
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Asks the server the user's [question] while the ad plays; the answer is kept in the screen's extras under the question. */
class AskQuestionTask(
    private val question: String,
    private val activity: AnswerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val answer = try {
            AiDoctorApiProvider.service().answer(AnswerReq(question)).data?.answer
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        activity.extras[question] = answer ?: ""
    }
}
