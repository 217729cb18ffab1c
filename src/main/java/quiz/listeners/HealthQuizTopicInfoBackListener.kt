package quiz.listeners

import android.view.View
import com.melrivan.ui.activity.quiz.HealthQuizTopicInfoActivity

/**
 * Back button click listener for the HealthQuizTopicInfoActivity.
 */
class HealthQuizTopicInfoBackListener(private val activity: HealthQuizTopicInfoActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.onBackPressed()
    }
}
