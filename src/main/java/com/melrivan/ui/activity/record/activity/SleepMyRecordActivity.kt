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
import display.dip2px
import tabs.RoundBgPagerTitleView
import viewext.setOnSingleClickListener

class SleepMyRecordActivity: ToolbarActivity<BaseViewModel, ActivitySleepMyRecordBinding>() {

    companion object {
        fun launch(from: Activity) {
            val intent = Intent(from, SleepMyRecordActivity::class.java)
            from.startActivity(intent)
        }
    }

    private val fragments = arrayListOf<SleepMyRecordFragment>().also {
        it.add(SleepMyRecordFragment.newInstance(0))
        it.add(SleepMyRecordFragment.newInstance(1))
    }

    private val tabTitles = listOf(
        c_2.d(Ktx, R.string.blood_pressure_All1),
        c_2.d(Ktx, R.string.blood_pressure_Collect)
    )

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(c_2.d(Ktx, R.string.blood_pressure_MyRecordings))
        setToolbarElevation(0f)

        binding.apply {
            val commonNavigator = kq.a_2(this@SleepMyRecordActivity)
            commonNavigator.apply {
                setAdjustMode(true)
                setAdapter(object : lq.a_2() {
                    override fun a(): Int {
                        return tabTitles.size
                    }

                    override fun c(
                        context: Context,
                        index: Int
                    ): lq.d_2 {
                        return RoundBgPagerTitleView(context).apply {
                            text = tabTitles[index]
                            textSize = 16f
                            val padding = dpToPx(3f).toInt()
                            selectedBackgroundRes = R.drawable.bg_radius30_c5
                            backgroundPadding = padding
                            normalBackgroundRes = R.drawable.bg_radius30_t7
                            backgroundPadding = padding
                            setTextColor(R.color.color_t1_white)
                            setNormalColor(R.color.white)
                            setSelectColor(R.color.t1)
                            setOnSingleClickListener {
                                pager.setCurrentItem(index, true)
                            }
                            setBackground(R.color.transparent)
                        }
                    }

                    override fun b(context: Context): lq.c_2 {
                        return mq.a_2(context).apply {
                            setLineHeight(dip2px(commonNavigator, 36).toFloat())
                            setRoundRadius(200f)
                            setYOffset(0f)
                            setColors(ContextCompat.getColor(context, R.color.c5))
                        }
                    }
                })
            }
            indicator.setNavigator(commonNavigator)
            pager.apply {
                enlargeTouchSlop()
                offscreenPageLimit = 2
                setupFragmentPager(this@SleepMyRecordActivity, ArrayList(this@SleepMyRecordActivity.fragments), noSlide = true)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        indicator.a(state)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        indicator.c(position)
                    }
                })
            }
        }
    }

    override fun getStatusBarColor(): Int {
        return R.color.c1_1_start
    }
}
