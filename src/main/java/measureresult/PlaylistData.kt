package measureresult

import androidx.core.widget.NestedScrollView
import com.melrivan.databinding.ActivityMeasureResultBinding
import com.melrivan.ui.activity.result.MeasureResultActivity

/** Scrolling the result page loads the ads that come into view. */
class PlaylistData(
    private val activity: MeasureResultActivity,
    private val binding: ActivityMeasureResultBinding
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        activity.checkAdVisibility(binding)
    }
}
