package measureresult

import androidx.core.widget.NestedScrollView
import com.melrivan.databinding.ActivityMeasureResultBinding
import com.melrivan.ui.activity.result.MeasureResultActivity

/** Once the page is laid out, the ads already in view load. */
class PreDrawListener(
    private val scrollView: NestedScrollView,
    private val activity: MeasureResultActivity,
    private val binding: ActivityMeasureResultBinding
) : Runnable {
    override fun run() {
        if (scrollView.isAttachedToWindow) activity.checkAdVisibility(binding)
    }
}
