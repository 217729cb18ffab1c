/*
 * When invoked, attaches a NoisePagerAdapter and a NoisePageListener over the same noise list to
 * the view's ViewPager. Calling it again replaces the adapter but adds a further page listener.
 */
package com.melrivan.ui.view.noise

import androidx.fragment.app.FragmentActivity
import com.melrivan.network.entity.resp.NoiseData

class PagerSetupCoroutine(
    private val view: NoiseAssemblyView,
    private val activity: FragmentActivity,
    private val noiseList: List<NoiseData>,
    private val pageCount: Int
) {
    operator fun invoke() {
        view.binding.viewPager.adapter = NoisePagerAdapter(view, activity, noiseList, pageCount)
        view.binding.viewPager.addOnPageChangeListener(NoisePageListener(noiseList))
    }
}
