package measureresult

import android.view.View
import com.melrivan.ui.activity.result.MeasureResultActivity

/** Hears whether the medication card found treatments: the card's title shows only above some. */
class ImageEntityWrapper(private val activity: MeasureResultActivity) : (Boolean) -> Unit {
    override fun invoke(empty: Boolean) {
        activity.getBinding().viewTakeRemind.groupTitle.visibility = if (empty) View.GONE else View.VISIBLE
    }
}
