/*
 * Feeds a CommonNavigator one colour-fading title per entry in titles, plus a single line
 * indicator. Tapping a title moves the ViewPager2 to the page with the same index, so titles must
 * list the pages in pager order. The navigator serves only as the view whose context converts the
 * indicator's height to pixels.
 */
package consent

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.appsky.melrivan.sleeptracker.R
import display.DisplayUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/** The tab titles of the sleep and health homes and of the Relax and Test tabs ([titles], in page order); a title tapped shows its page of [pager]. */
class SleepTabNavigatorAdapter(
    private val titles: List<Int>,
    private val pager: ViewPager2,
    private val navigator: CommonNavigator
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        ColorTransitionPagerTitleView(context).apply {
            // Each entry is a string resource id, resolved by setText(Int).
            setText(titles[index])
            textSize = 15F
            normalColor = ContextCompat.getColor(context, R.color.t2)
            selectedColor = ContextCompat.getColor(context, R.color.t1)
            setOnClickListener { pager.currentItem = index }
        }

    override fun getIndicator(context: Context): IPagerIndicator =
        LinePagerIndicator(context).apply {
            // This is 3 dp in pixels, truncated: at density 2.75, 3 dp gives 8.25, stored as 8F.
            lineHeight = DisplayUtils.dp2px(navigator, 3).toFloat()
            roundRadius = 200F
            setColors(ContextCompat.getColor(context, R.color.c5))
        }
}
