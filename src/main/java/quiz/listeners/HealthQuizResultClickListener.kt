package quiz.listeners

import android.view.View
import app.log.Analytics
import strings.StringDecoder
import com.melrivan.ui.activity.quiz.HealthQuizResultActivity
import com.melrivan.ui.activity.quiz.RetakeQuizAction

/**
 * Click handler on HealthQuizResultActivity that logs an event and runs the retake action
 * through the activity's dialog.
 */
class HealthQuizResultClickListener(private val activity: HealthQuizResultActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        Analytics.trackEvent(StringDecoder.decrypt("", ""), false)
        activity.showLoadingDialog(
            activity,
            StringDecoder.decrypt("", ""),
            true,
            UnitCallbackWrapper(RetakeQuizAction(activity))
        )
    }
}
