/*
 * Shows four music categories as ViewPager2 pages, each backed by a SleepMusicListFragment, with a
 * MagicIndicator tab bar kept in step with the pager. Tab layout and colours differ when the host
 * is MainActivity. Page selection is forwarded to the tab bar and logs one analytics event per
 * category. Arguments can preset the starting page. As an OnPageActionListener, the fragment
 * answers tab-selection queries and passes dismissal on to the visible list page.
 */
package com.melrivan.ui.activity.sleep

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.callback.OnPageActionListener
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.FragmentSleepMusicBinding
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.base.BaseFragment
import com.melrivan.util.ext.enlargeTouchSlop
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.melrivan.util.ext.initInfinitePager
import display.DisplayUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import strings.StringDecoder
import app.log.Analytics

class SleepMusicFragment : BaseFragment<BaseViewModel, FragmentSleepMusicBinding>(),
    OnPageActionListener {

    companion object {
        /**
         * Arguments key for the starting MusicCategory; SleepMusicListActivity writes its category
         * under this same key.
         */
        val extraKey = StringDecoder.decode("", "")
    }

    /**
     * When null, onTabSelected checks only the pager position; when set, it must also report the
     * music tab as selected.
     */
    var childListener: OnPageActionListener? = null

    /**
     * List order fixes each category's tab and page index, for example NOISE is index 2.
     * initialCategory, onPageSelected and onTabSelected all index through this order.
     */
    val categories = arrayListOf(
        MusicCategory.SOOTHING,
        MusicCategory.ASMR,
        MusicCategory.NOISE,
        MusicCategory.CLASSICAL
    )
    /**
     * Replaced in initView by one list fragment per category, in the same order as categories.
     */
    var fragments = ArrayList<SleepMusicListFragment>()

    /**
     * Read once on first use. A null value leaves the pager on its default page.
     */
    private val initialCategory by lazy {
        arguments?.getSerializable(extraKey) as MusicCategory?
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            // This context is the fragment's own context, so a MainActivity host gets a
            // transparent tab bar.
            if (context is MainActivity) {
                topBar.setBackgroundColor(Color.TRANSPARENT)
            }
            topBar.navigator = CommonNavigator(requireContext())
                .apply navigator@{
                    // Evaluates to false inside MainActivity and to true everywhere else.
                    isAdjustMode = context.takeIf { it is MainActivity }?.let { false } ?: true
                    adapter = object : CommonNavigatorAdapter() {
                        override fun getCount(): Int = categories.size

                        // The MainActivity check here tests the context passed in by the
                        // navigator, not the fragment's context.
                        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                            return ColorTransitionPagerTitleView(context).apply {
                                setText(categories[index].title)
                                textSize = 15F
                                if (context is MainActivity) {
                                    normalColor = ContextCompat.getColor(context, R.color.t1)
                                    selectedColor = ContextCompat.getColor(context, R.color.c5)
                                } else {
                                    normalColor = ContextCompat.getColor(context, R.color.t2)
                                    selectedColor = ContextCompat.getColor(context, R.color.t1)
                                }
                                // Tapping a title moves the pager to that title's index.
                                setOnClickListener { vp.currentItem = index }
                            }
                        }

                        override fun getIndicator(context: Context): IPagerIndicator {
                            return LinePagerIndicator(context).apply {
                                if (context is MainActivity) {
                                    // Both branches use a 32dp line height; in MainActivity the
                                    // indicator colour is transparent, so no line is seen.
                                    lineHeight = DisplayUtils.dp2px(this@navigator, 32).toFloat()
                                    setColors(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.transparent
                                        )
                                    )
                                } else {
                                    lineHeight = DisplayUtils.dp2px(this@navigator, 32).toFloat()
                                    roundRadius = 200F
                                    yOffset = DisplayUtils.dp2px(this@navigator, 2).toFloat()
                                    setColors(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.c1
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            // Each list fragment gets its category in arguments, and its filter points back to
            // this fragment.
            fragments = ArrayList(categories.map { category ->
                SleepMusicListFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(StringDecoder.decode("", ""), category)
                    }
                    filter = this@SleepMusicFragment
                }
            })
            vp.run {
                enlargeTouchSlop()
                // With saving disabled, the pager does not restore its own position, so the page
                // comes from initialCategory or the default.
                isSaveEnabled = false
                // A limit equal to the page count keeps every list page alive while off screen.
                offscreenPageLimit = fragments.size
                // A copy of the list is passed, so a later reassignment of fragments does not
                // change what the pager holds.
                initInfinitePager(this@SleepMusicFragment, ArrayList(fragments))
            }
            // Forwarding all three callbacks keeps the tab bar's indicator moving with swipes, not
            // just with final selections.
            vp.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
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
                    // Position is used directly as an index into categories; each of the four
                    // categories logs its own event.
                    if (categories[position] == MusicCategory.SOOTHING) {
                        Analytics.logEvent(StringDecoder.decode("", ""), false)
                    } else if (categories[position] == MusicCategory.ASMR) {
                        Analytics.logEvent(StringDecoder.decode("", ""), false)
                    } else if (categories[position] == MusicCategory.NOISE) {
                        Analytics.logEvent(StringDecoder.decode("", ""), false)
                    } else if (categories[position] == MusicCategory.CLASSICAL) {
                        Analytics.logEvent(StringDecoder.decode("", ""), false)
                    }
                }
            })
            // For example, ASMR selects page 1.
            initialCategory?.let {
                vp.currentItem = categories.indexOf(it)
            }
        }
    }

    // Selected only when the parent shows the music tab and the pager shows the category with this string id.
    override fun onTabSelected(resId: Int): Boolean {
        // Elvis binds tighter than ==, and == tighter than &&. So the test is (listener check) &&
        // ((currentItem ?: 0) == index). If resId matches NOISE's strId, the index is 2 and the
        // result is true only while page 2 is shown. If no strId matches, the index is -1 and the
        // result is false.
        return (childListener == null || childListener!!.onTabSelected(R.string.blood_pressure_Home_Aids_Music))
                && binding?.vp?.currentItem ?: 0 == categories.indexOfFirst { it.strId == resId }
    }

    /**
     * Only the page currently shown receives onDismiss, and only if it implements
     * OnPageActionListener; nothing happens while binding is null.
     */
    override fun onDismiss() {
        binding?.vp?.currentItem?.let {
            (fragments[it] as? OnPageActionListener)?.onDismiss()
        }
    }
}
