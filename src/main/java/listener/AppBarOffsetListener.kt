package listener

import com.google.android.material.appbar.AppBarLayout
import com.melrivan.databinding.ActivityStoryDetailsBinding
import kotlin.math.abs

/** The story screen's app bar: its toolbar picture and title show as the cover scrolls away. */
class AppBarOffsetListener(private val binding: ActivityStoryDetailsBinding) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        val fraction = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
        binding.titleBar.alpha = fraction
        binding.tvToolbarTitle.alpha = fraction
    }
}
