/*
 * Relays ViewPager2 page-change events. Scroll state and scroll offsets go straight to the
 * MagicIndicator so that its tabs follow the drag, while the selected position goes only to the
 * listener.
 */
package com.melrivan.util.ext

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 主Fragment页面滚动回调
 */
class MainPagerPageChangeCallback(
    val pageSelectedListener: (position: Int) -> Unit,
    val indicator: MagicIndicator
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        indicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    /**
     * The indicator isn't told of the selection here; it follows page changes only through the two
     * scroll calls above.
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        pageSelectedListener.invoke(position)
    }
}
