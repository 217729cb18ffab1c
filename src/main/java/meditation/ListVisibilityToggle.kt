/*
 * Shows the meditation list and hides the empty placeholder when hasData is true, and does the
 * reverse when it is false. Nothing happens while the fragment's binding is null.
 */
package meditation

import android.view.View
import com.melrivan.ui.meditation.MeditationListFragment

class ListVisibilityToggle(private val fragment: MeditationListFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(hasData: Boolean) {
        fragment._binding?.run {
            if (hasData) {
                viewMeditation.visibility = View.VISIBLE
                llEmpty.visibility = View.GONE
            } else {
                viewMeditation.visibility = View.GONE
                llEmpty.visibility = View.VISIBLE
            }
        }
    }
}
