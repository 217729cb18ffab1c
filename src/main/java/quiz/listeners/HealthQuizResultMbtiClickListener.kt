package quiz.listeners

import android.view.View
import app.log.Analytics
import strings.StringDecoder
import com.melrivan.ui.activity.quiz.HealthQuizResultMBTIActivity
import com.melrivan.ui.activity.quiz.RetakeMbtiQuizAction

/**
 * Click handler on HealthQuizResultMBTIActivity that logs an event and runs the retake action
 * through the activity's dialog.
 */
class HealthQuizResultMbtiClickListener(private val activity: HealthQuizResultMBTIActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        Analytics.trackEvent(StringDecoder.decrypt("", ""), false)
        activity.showLoadingDialog(
            activity, StringDecoder.decrypt("", ""), true,
            UnitActionWrapper(
                RetakeMbtiQuizAction(activity)
            )
        )
    }
}
