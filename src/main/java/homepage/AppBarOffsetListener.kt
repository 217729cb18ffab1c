package homepage

import com.google.android.material.appbar.AppBarLayout
import com.melrivan.ui.fragment.home.HealthFragment

/** The health tab's app bar moved: its head card is focused while it is in sight. */
class AppBarOffsetListener(private val fragment: HealthFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        fragment._binding?.let { fragment.updateFocus(it) }
    }
}
