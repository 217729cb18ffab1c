package measureresult

import android.view.View
import adlisteners.AdViewListener
import com.melrivan.ui.activity.result.MeasureResultActivity

/** The second native ad of the result page: its placeholder goes once an ad shows. */
class SecondaryAdListener(private val activity: MeasureResultActivity) : AdViewListener() {

    override fun onLoaded(code: Int?) {
        activity.getBinding().viewAd2.placeholderAd.visibility = View.GONE
    }

    override fun onLoadFailed(code: Int?) {
        activity.getBinding().viewAd2.root.visibility = View.GONE
    }

    override fun canShow(): Boolean = !activity.isFinishing && !activity.isDestroyed
}
