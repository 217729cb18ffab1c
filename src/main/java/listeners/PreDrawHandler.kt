package listeners

import android.view.View
import app.log.Analytics
import com.melrivan.ui.activity.medication.TreatmentListActivity
import strings.StringDecoder

/** Runs once before the treatment list's empty page is first drawn: reports that the empty page was shown. */
class PreDrawHandler(private val view: View, private val activity: TreatmentListActivity) : Runnable {
    override fun run() {
        if (view.isShown && !activity.isFinishing) Analytics.logEvent(StringDecoder.decode("", ""), false)
    }
}
