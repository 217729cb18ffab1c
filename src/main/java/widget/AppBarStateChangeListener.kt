package widget

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * An app bar listener that hears the bar's offset as a fraction of its scroll range (0 expanded,
 * -1 collapsed) and each change between expanded, collapsed and in between.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE }

    private var state = State.IDLE

    abstract fun onOffsetChanged(appBarLayout: AppBarLayout, f: Float)

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        onOffsetChanged(appBarLayout, if (range == 0) 0f else verticalOffset.toFloat() / range)
        val now = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= range -> State.COLLAPSED
            else -> State.IDLE
        }
        if (now != state) {
            state = now
            onStateChanged(appBarLayout, now)
        }
    }
}
