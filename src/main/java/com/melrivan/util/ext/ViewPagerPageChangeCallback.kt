/*
 * A ViewPager2 page-change callback whose three handlers each run the base implementation and then
 * throw NullPointerException, so any page event delivered to it ends in that exception.
 */
package com.melrivan.util.ext

import androidx.viewpager2.widget.ViewPager2

/**
 * 页面滚动回调
 */
class ViewPagerPageChangeCallback : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        throw NullPointerException()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        throw NullPointerException()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        throw NullPointerException()
    }
}
