package measureresult

import android.view.View
import com.melrivan.ui.activity.NoticeSetEditActivity
import com.melrivan.ui.activity.result.MeasureResultActivity

/** The reminder times of the page's measurement open for editing. */
class RootClickAction(private val activity: MeasureResultActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        NoticeSetEditActivity.start(activity, activity.getNoticeType())
    }
}
