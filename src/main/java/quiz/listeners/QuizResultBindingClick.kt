package quiz.listeners

import android.view.View
import com.melrivan.databinding.ActivityHealthQuizResultBinding
import notice.NoticeKeys

/**
 * Click handler on the health quiz result screen that scrolls the result view.
 */
class QuizResultBindingClick(private val binding: ActivityHealthQuizResultBinding) : (View) -> Unit {
    override fun invoke(v: View) {
        binding.clySleepRecord.showRecord(NoticeKeys.HEALTH_QUIZ_RESULT)
    }
}
