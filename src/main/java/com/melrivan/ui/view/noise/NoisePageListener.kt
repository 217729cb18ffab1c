/*
 * When a pager page is selected, reports each noise item on that page to NoiseItemWatcher, with
 * four items per page.
 */
package com.melrivan.ui.view.noise

import androidx.viewpager.widget.ViewPager
import com.melrivan.network.entity.resp.NoiseData
import visibility.NoiseItemWatcher
import kotlin.math.min

class NoisePageListener(private val noiseList: List<NoiseData>): ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        try {
            // Example: position 2 with 10 items gives indices 8 until 10, which is two items. A
            // position past the end makes subList throw, and the empty catch turns that into doing
            // nothing.
            val sublist = ArrayList<NoiseData>(noiseList)
                // 遍历该页面的数据（每页4条）
                .subList(position * 4, min(position * 4 + 4, noiseList.size))
            sublist.forEach { n ->
                NoiseItemWatcher.onShown(n)
            }
        }catch (e:Exception){

        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
