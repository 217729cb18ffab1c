package measureresult

import android.view.View
import com.melrivan.databinding.ActivityMeasureResultBinding

/** The index card's detail button opens the card as a tap on the card does. */
class IndexClickAction(private val binding: ActivityMeasureResultBinding) : (View) -> Unit {
    override fun invoke(v: View) {
        binding.viewIndex.clLock.performClick()
    }
}
