package homepage

import android.view.View
import com.melrivan.databinding.FragmentHealthBinding
import com.melrivan.ui.fragment.home.HealthFragment

/** Before the health tab's next frame (on [view]): its head card is focused if it is in sight. */
class FocusPreDrawListener(
    private val view: View,
    private val fragment: HealthFragment,
    private val binding: FragmentHealthBinding
) : Runnable {
    override fun run() {
        fragment.updateFocus(binding)
    }
}
