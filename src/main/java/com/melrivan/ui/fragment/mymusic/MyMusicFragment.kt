/*
 * Shows two tabs, collected tracks and play history, each backed by its own child fragment in a
 * ViewPager2, under a MagicIndicator title bar. initView rebuilds the category and fragment lists,
 * wires the navigator's titles and indicator, and mirrors every pager callback onto the bar so
 * both stay in step. Page selections and dismiss requests are passed on to the current child when
 * it implements OnPageActionListener. A MainTabSwitchEvent on the application event bus can move
 * the pager to either tab while this fragment is at least started.
 */
package com.melrivan.ui.fragment.mymusic

import strings.StringDecoder

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import app.callback.OnPageActionListener
import events.MainTabSwitchEvent
import app.log.Analytics
import app.logging.setDebouncedClickListener
import dimens.dp
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.FragmentMyMusicBinding
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.base.BaseFragment
import com.melrivan.util.ext.enlargeTouchSlop
import com.melrivan.util.ext.initInfinitePager
import kotlinx.coroutines.Dispatchers
import mymusic.listeners.MyMusicTabClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MyMusicFragment : BaseFragment<BaseViewModel, FragmentMyMusicBinding>(), OnPageActionListener {

    /**
     * Order matters: a category's index here is also its pager and title index, and the event
     * handler below assumes collect first and history second.
     */
    val categories = arrayListOf(MusicCategory.MYCOLLECT, MusicCategory.PLAYHISTORY)
    var fragments: ArrayList<Fragment> = arrayListOf()

    companion object {
        const val POSITION_MYCOLLECT = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.run {
            // Cleared and refilled so that running initView again, for instance after the view is
            // recreated, does not append duplicate tabs or pages.
            categories.clear()
            fragments.clear()
            categories.add(MusicCategory.MYCOLLECT)
            categories.add(MusicCategory.PLAYHISTORY)
            // Any category other than MYCOLLECT maps to the history page, so the two lists keep
            // the same length and order.
            fragments = ArrayList(categories.mapIndexed { _, category ->
                when (category) {
                    MusicCategory.MYCOLLECT -> MyMusicCollectFragment()
                    else -> MyMusicHistoryFragment()
                }
            })
            ivBack.setDebouncedClickListener { hostActivity.finish() }

            topBar.navigator =
                CommonNavigator(hostActivity).apply navigator@{
                    isAdjustMode = false
                    adapter = object : CommonNavigatorAdapter() {
                        override fun getCount(): Int = categories.size
                        override fun getTitleView(
                            context: Context,
                            index: Int
                        ): IPagerTitleView {
                            return ColorTransitionPagerTitleView(context).apply {
                                text = Ktx.appContext.getString(categories[index].strId)
                                textSize = 18f
                                setPaddingRelative(dp(12), 0, dp(12), 0)
                                normalColor = ContextCompat.getColor(context, R.color.white60)
                                selectedColor = ContextCompat.getColor(context, R.color.white)
                                // Tapping a title hands the binding and this tab's index to
                                // MyMusicTabClickListener.
                                setOnClickListener(MyMusicTabClickListener(this@run, index))
                            }
                        }

                        override fun getIndicator(context: Context): IPagerIndicator {
                            return LinePagerIndicator(context).apply {
                                lineHeight = this@navigator.dp(30).toFloat()
                                roundRadius = 200f
                                setColors(
                                    ContextCompat.getColor(context, R.color.t5),
                                )

                            }
                        }
                    }
                }
            vpNoise.enlargeTouchSlop()
            // With both pages kept offscreen (limit 2 here), switching tabs does not recreate the
            // child fragments.
            vpNoise.offscreenPageLimit = fragments.size
            // A copy of the list is passed, so later changes to fragments do not alter what the
            // pager holds.
            vpNoise.initInfinitePager(
                this@MyMusicFragment,
                ArrayList(fragments),
                false
            )

            // 自定义ViewPager2监听器
            vpNoise.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Each callback is mirrored onto topBar, so the indicator line and title colours
                // follow the swipe.
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    topBar.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    topBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    topBar.onPageSelected(position)
                    // On each selection, a dismiss is forwarded to whichever page
                    // vpNoise.currentItem points at.
                    onDismiss()
                }
            })
            vpNoise.setCurrentItem(POSITION_MYCOLLECT)
        }
    }

    /**
     * Always returns true; the position is ignored.
     */
    override fun onTabSelected(position: Int): Boolean {
        return true
    }

    override fun onDismiss() {
        binding?.vpNoise?.let {
            // Indexes fragments by the pager's current item, which relies on both being in the
            // same order; only pages implementing OnPageActionListener are told.
            val page = fragments[it.currentItem]
            if (page is OnPageActionListener) {
                page.onDismiss()
            }
        }
    }

    override fun subscribeEvents() {
        val eventBusCore: EventBusCore = ApplicationScopeViewModelProvider.eventBusCore
        val eventName = MainTabSwitchEvent::class.java.name
        // Bound to this fragment with STARTED as the minimum state, and handled at once on the
        // main dispatcher; events for other main tabs are ignored.
        eventBusCore.observe(
            this,
            eventName,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: MainTabSwitchEvent ->
            if (event.event == MainActivity.MainEvents.MY_MUSIC) {
                // The index comes from a fresh collect-then-history list: PLAY_HISTORY gives 1 and
                // MY_COLLECT gives 0, which matches categories only while that order holds.
                if (event.action == MainActivity.MainEvents.PLAY_HISTORY) {
                    binding?.vpNoise?.setCurrentItem(arrayListOf(MusicCategory.MYCOLLECT, MusicCategory.PLAYHISTORY).indexOf(MusicCategory.PLAYHISTORY))
                }
                if (event.action == MainActivity.MainEvents.MY_COLLECT) {
                    binding?.vpNoise?.setCurrentItem(arrayListOf(MusicCategory.MYCOLLECT, MusicCategory.PLAYHISTORY).indexOf(MusicCategory.MYCOLLECT))
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        Analytics.logEvent(StringDecoder.g("", ""), false)
    }
}
