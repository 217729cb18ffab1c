/*
 * Sets up the meditation page as a pager with one MeditationListFragment per MeditationCategory
 * value, and a CommonNavigator tab bar above it. The pager and the tab bar both use position
 * indexes, so the page built from the i-th category appears under the i-th title.
 */
package com.melrivan.ui.meditation

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.FragmentMeditationBinding
import com.melrivan.repository.MeditationRepository.MeditationCategory
import com.melrivan.ui.base.BaseFragment
import com.melrivan.util.ext.MainPagerPageChangeCallback
import com.melrivan.util.ext.initInfinitePager
import meditation.PageTabClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/** The meditation page: a [MeditationListFragment] for each meditation category under its tab. */
class MeditationFragment : BaseFragment<BaseViewModel, FragmentMeditationBinding>() {

    /**
     * The tab count is this list's size, so it has to match the number of categories and follow
     * their order.
     */
    private val titles = listOf(R.string.meditation_category_guide, R.string.meditation_category_sleep)

    override fun initView(savedInstanceState: Bundle?) {
        // The binding is read once here, and this local value is the one captured by the tab
        // listeners and the page callback.
        val binding = binding
        val pages = MeditationCategory.values().mapIndexed { index, category -> MeditationListFragment.newInstance(index, category) }
        // The limit equals the page count, so every category page stays built while off screen.
        binding.vp.offscreenPageLimit = pages.size
        binding.vp.initInfinitePager(this, ArrayList<Fragment>(pages))
        binding.topBar.navigator = CommonNavigator(requireContext()).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    ColorTransitionPagerTitleView(context).apply {
                        setText(titles[index])
                        textSize = 15f
                        normalColor = ContextCompat.getColor(context, R.color.t2)
                        selectedColor = ContextCompat.getColor(context, R.color.t1)
                        // Each tab's listener gets the binding and that tab's own index.
                        setOnClickListener(PageTabClickListener(binding, index))
                    }

                override fun getIndicator(context: Context): IPagerIndicator =
                    LinePagerIndicator(context).apply { setColors(ContextCompat.getColor(context, R.color.c5)) }
            }
        }
        // When the pager's selected page changes, topBar is told, so the highlighted tab follows
        // swipes as well as taps.
        binding.vp.registerOnPageChangeCallback(MainPagerPageChangeCallback({ binding.topBar.onPageSelected(it) }, binding.topBar))
    }
}
