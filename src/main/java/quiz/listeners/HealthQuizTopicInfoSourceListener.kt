package quiz.listeners

import android.view.View
import app.log.Analytics
import strings.StringDecoder
import com.melrivan.ui.activity.quiz.HealthQuizTopicInfoActivity
import com.melrivan.ui.activity.quiz.dialog.HealthQuizSourceDialog

/**
 * Handles a click on the content source information in HealthQuizTopicInfoActivity by showing
 * the source dialog with the topic's quote.
 */
class HealthQuizTopicInfoSourceListener(private val activity: HealthQuizTopicInfoActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        Analytics.trackEvent(StringDecoder.decrypt("", ""), false)
        HealthQuizSourceDialog.LAUNCHER.show(activity.supportFragmentManager, activity.viewModel.quizModule.quote ?: "")
    }
}
