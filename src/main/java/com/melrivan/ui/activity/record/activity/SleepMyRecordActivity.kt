/*
 * Hosts a two-tab screen: two SleepMyRecordFragment pages in a ViewPager2, under a MagicIndicator
 * tab bar. The tab count comes from tabTitles, and each tab index maps to the fragment at the same
 * index. So fragments and tabTitles must keep the same length and order. Tab clicks drive the
 * pager. A page-change callback sends the pager's scroll and selection events back to the tab bar,
 * so the indicator and title highlight follow the current page.
 */
package com.melrivan.ui.activity.record.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.c_2
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivitySleepMyRecordBinding
import com.melrivan.ui.activity.record.fragment.SleepMyRecordFragment
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.util.ext.enlargeTouchSlop
import com.melrivan.util.ext.setupFragmentPager
import app.logging.dpToPx
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import tabs.RoundBgPagerTitleView
import app.logging.setDebouncedClickListener

class SleepMyRecordActivity: ToolbarActivity<BaseViewModel, ActivitySleepMyRecordBinding>() {

    companion object {
        /**
         * Needs only the calling Activity; no extras are put on the intent.
         */
        fun launch(from: Activity) {
            val intent = Intent(from, SleepMyRecordActivity::class.java)
            from.startActivity(intent)
        }
    }

    /**
     * Built when the activity is constructed, with arguments 0 and 1 in that order. Position 0 is
     * paired with the first title and position 1 with the second.
     */
    private val fragments = arrayListOf<SleepMyRecordFragment>().also {
        it.add(SleepMyRecordFragment.newInstance(0))
        it.add(SleepMyRecordFragment.newInstance(1))
    }

    /**
     * getCount returns this list's size, so adding a title without adding a fragment would create
     * a tab with no page.
     */
    private val tabTitles = listOf(
        c_2.d(Ktx, R.string.blood_pressure_All1),
        c_2.d(Ktx, R.string.blood_pressure_Collect)
    )

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(c_2.d(Ktx, R.string.blood_pressure_MyRecordings))
        setToolbarElevation(0f)

        binding.apply {
            val commonNavigator = CommonNavigator(this@SleepMyRecordActivity)
            commonNavigator.apply {
                // In adjust mode the navigator spreads the titles across the full bar width
                // instead of letting them scroll.
                setAdjustMode(true)
                setAdapter(object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return tabTitles.size
                    }

                    override fun getTitleView(
                        context: Context,
                        index: Int
                    ): IPagerTitleView {
                        return RoundBgPagerTitleView(context).apply {
                            text = tabTitles[index]
                            textSize = 16f
                            val padding = dpToPx(3)
                            selectedBackgroundRes = R.drawable.bg_radius30_c5
                            backgroundPadding = padding
                            normalBackgroundRes = R.drawable.bg_radius30_t7
                            backgroundPadding = padding
                            setTextColor(R.color.color_t1_white)
                            setNormalColor(R.color.white)
                            setSelectColor(R.color.t1)
                            // Jumps the pager to this tab's index with a smooth scroll. For
                            // example, tapping the second title selects page 1.
                            setDebouncedClickListener {
                                vp.setCurrentItem(index, true)
                            }
                            setBackground(R.color.transparent)
                        }
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            // A 36dp line with a 200px corner radius, which is larger than half
                            // its height. It draws as a fully rounded pill behind the selected
                            // title rather than as an underline.
                            setLineHeight(commonNavigator.dpToPx(36).toFloat())
                            setRoundRadius(200f)
                            setYOffset(0f)
                            setColors(ContextCompat.getColor(context, R.color.c5))
                        }
                    }
                })
            }
            // The tab bar only learns about page changes through the callback registered below. It
            // does not observe the pager itself.
            topBar.setNavigator(commonNavigator)
            vp.apply {
                enlargeTouchSlop()
                // With exactly two pages, a limit of 2 keeps both fragments alive while the other
                // one is shown.
                offscreenPageLimit = 2
                // Passes a copy of the fragment list and isUserInputEnabled = false, which leaves
                // page changes to the tab clicks above.
                setupFragmentPager(this@SleepMyRecordActivity, ArrayList(this@SleepMyRecordActivity.fragments), isUserInputEnabled = false)
                // Each of the three callbacks first calls super, then forwards its arguments
                // unchanged to topBar. Without this forwarding the indicator would stay put when
                // the page changes.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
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
                    }
                })
            }
        }
    }

    /**
     * Returns the same status bar color resource as the other two record screens.
     */
    override fun getStatusBarColor(): Int {
        return R.color.c1_1_start
    }
}
