package consent

import android.content.Context
import androidx.core.content.ContextCompat
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.FragmentMainSleepNewBinding
import com.melrivan.ui.fragment.home.HomeSleepFragment
import display.DisplayUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/** The sleep home's content tab titles (the fragment's tab order); a title tapped shows its page. */
class SleepTabNavigatorAdapter(
    private val fragment: HomeSleepFragment,
    private val binding: FragmentMainSleepNewBinding,
    private val navigator: CommonNavigator
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = fragment.tabOrder.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        ColorTransitionPagerTitleView(context).apply {
            setText(fragment.tabOrder[index])
            textSize = 15F
            normalColor = ContextCompat.getColor(context, R.color.t2)
            selectedColor = ContextCompat.getColor(context, R.color.t1)
            setOnClickListener { binding.vp.currentItem = index }
        }

    override fun getIndicator(context: Context): IPagerIndicator =
        LinePagerIndicator(context).apply {
            lineHeight = DisplayUtils.dp2px(navigator, 3).toFloat()
            roundRadius = 200F
            setColors(ContextCompat.getColor(context, R.color.c5))
        }
}
