package meditation

import android.view.View
import com.melrivan.ui.meditation.MeditationListFragment

class ListVisibilityToggle(private val fragment: MeditationListFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(hasData: Boolean) {
        fragment.binding?.run {
            if (hasData) {
                meditationView.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
            } else {
                meditationView.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
            }
        }
    }
}
