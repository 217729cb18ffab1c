/*
 * Shows noise content as two pager tabs, one per category in categories, with a title strip that
 * follows the pager. initView rebuilds the category list and child fragments, builds a navigator
 * whose count and titles read that same list, gives the fragments to the pager and opens on MIXES.
 * The pager callback passes each scroll event to the indicator, and each page selection calls
 * onDismiss. onDismiss forwards to the child fragment at the pager's current item. Bus events move
 * the pager to the index of the requested category.
 */
package com.melrivan.ui.fragment.noise

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import app.callback.OnPageActionListener
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.FragmentNoiseBinding
import com.melrivan.network.entity.resp.NoiseCategory
import com.melrivan.network.entity.resp.NoiseCategory.ALL
import com.melrivan.network.entity.resp.NoiseCategory.MIXES
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.base.BaseFragment
import com.melrivan.util.ext.enlargeTouchSlop
import com.melrivan.util.ext.initInfinitePager
import consent.TabClickListener
import display.DisplayUtils
import events.MainTabSwitchEvent
import kotlinx.coroutines.Dispatchers
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class NoiseFragment : BaseFragment<BaseViewModel, FragmentNoiseBinding>(), OnPageActionListener {
    /**
     * Tab positions come from this list's order, so ALL is index 0 and MIXES is index 1; the pager
     * and the bus handler look positions up with indexOf.
     */
    private val categories = arrayListOf(NoiseCategory.ALL, NoiseCategory.MIXES)
    /**
     * A var because initView replaces it with a freshly mapped list.
     */
    private var fragments = ArrayList<Fragment>()

    // Switches the pager when the main screen asks for a noise sub-tab.
    override fun observeEvents() {
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        core.c(
            this,
            MainTabSwitchEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { switchEvent: MainTabSwitchEvent ->
            if (switchEvent.event == MainActivity.MainEvents.NOISE) {
                // The two checks are independent, so an action matching neither leaves the page
                // unchanged. With the list as built, NOISE_MIXES selects index 1 and NOISE_ALL
                // selects index 0.
                if (switchEvent.action == MainActivity.MainEvents.NOISE_MIXES) {
                    binding?.noisePager?.currentItem = categories.indexOf(MIXES)
                }
                if (switchEvent.action == MainActivity.MainEvents.NOISE_ALL) {
                    binding?.noisePager?.currentItem = categories.indexOf(ALL)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let { binding ->
            categories.clear()
            fragments.clear()
            categories.add(ALL)
            categories.add(MIXES)
            // ALL maps to NoiseAllFragment and every other category to NoiseMixesFragment, so
            // fragments stays index-aligned with categories.
            fragments = ArrayList(categories.map {
                if (it == ALL) NoiseAllFragment()
                else NoiseMixesFragment()
            })
            val indicator = binding.topIndicator
            val commonNavigator = CommonNavigator(hostActivity())
            commonNavigator.isAdjustMode = false
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return categories.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return SimplePagerTitleView(context).apply {
                        // The title text comes from the category's string resource, so the tab
                        // order follows categories.
                        text = Ktx.n.resources.getString(categories[index].strId)
                        textSize = 15f
                        setNormalColor(ContextCompat.getColor(context, R.color.t1))
                        setSelectedColor(ContextCompat.getColor(context, R.color.c5))
                        // Each title gets its own index, this fragment as the listener and the
                        // binding.
                        setOnClickListener(TabClickListener(index, this@NoiseFragment, binding))
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val m = LinePagerIndicator(context)
                    m.setLineHeight(DisplayUtils.dp2px(commonNavigator, 32).toFloat())
                    // The indicator line is coloured transparent, so the selected tab shows only
                    // through the title colours.
                    m.setColors(ContextCompat.getColor(context, R.color.transparent))
                    return m
                }
            }
            indicator.setNavigator(commonNavigator)
            binding.noisePager.enlargeTouchSlop()
            // With a limit equal to the page count (2), both child pages stay alive while off
            // screen.
            binding.noisePager.offscreenPageLimit = fragments.size
            // Passes a copy, so the list the pager holds is separate from fragments.
            binding.noisePager.initInfinitePager(this, ArrayList(fragments))
            binding.noisePager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    binding.topIndicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    binding.topIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.topIndicator.onPageSelected(position)
                    // onDismiss runs after the indicator update and uses currentItem to choose a
                    // child fragment.
                    onDismiss()
                }
            })
            // Opens on MIXES: indexOf returns 1 here.
            binding.noisePager.currentItem = categories.indexOf(MIXES)
        }
    }

    /**
     * Returns true for every index.
     */
    override fun onTabSelected(index: Int): Boolean {
        return true
    }

    override fun onDismiss() {
        // Does nothing when the view binding is gone. The pager position is used directly as an
        // index into fragments, so it must lie in 0 until fragments.size. Children that are not
        // OnPageActionListener are skipped.
        binding?.noisePager?.let {
            (fragments[it.currentItem] as? OnPageActionListener)?.onDismiss()
        }
    }

    companion object
}
