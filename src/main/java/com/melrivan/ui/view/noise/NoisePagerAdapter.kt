/*
 * Supplies noise pages to a ViewPager and caches every page view in view.pageViews, so a page that
 * is revisited is reused instead of inflated again. On first creation, NoiseListInitializer fills
 * the page and returns its RvAdapter. That adapter is then subscribed to NoiseChangedEvent on the
 * bus and to NoisePlayManager's deselect and clear-selection LiveData, all bound to the activity's
 * lifecycle. destroyItem only detaches a page and keeps it in the cache.
 */
package com.melrivan.ui.view.noise

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.network.entity.resp.NoiseData
import events.NoiseChangedEvent
import kotlinx.coroutines.Dispatchers
import noise.NoisePlayManager

class NoisePagerAdapter(
    private val view: NoiseAssemblyView,
    private val activity: FragmentActivity,
    private val noiseList: List<NoiseData>,
    private val pageCount: Int
) : PagerAdapter() {

    override fun getCount(): Int {
        return pageCount
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val initializer = NoiseListInitializer(position, view, noiseList)
        // New pages are appended at the end of pageViews, so pageViews[position] matches this page
        // only when pages are first requested in order starting from 0.
        if (view.pageViews.size <= position) {
            val pageView = LayoutInflater.from(view.context).inflate(R.layout.item_home_noise_viewpage, null)
            // The cast requires the initializer to return an RvAdapter for a freshly inflated
            // page; any other result throws ClassCastException.
            val adapter = initializer.invoke(pageView) as NoiseAssemblyView.RvAdapter
            val core = ApplicationScopeViewModelProvider.eventBusCore
            // Observers are registered only in this first-creation branch, so each page's adapter
            // gets one set of subscriptions, all tied to the activity.
            core.observeEvent(
                activity,
                NoiseChangedEvent::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate,
                NotifyItemChangedHandler(adapter)
            )
            NoisePlayManager.deselectNoiseId.observe(activity, Observer(DeselectItemHandler(adapter)))
            NoisePlayManager.clearSelection.observe(activity, Observer(DeselectAllHandler(adapter)))
            view.pageViews.add(pageView)
        } else {
            // A cached page is initialized again for its position without adding observers.
            initializer.invoke(view.pageViews[position])
        }
        container.addView(view.pageViews[position])
        return view.pageViews[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The view stays in pageViews, so the next instantiateItem for this position can add it
        // back to the container.
        val noRecyclePage = view.pageViews[position]
        container.removeView(noRecyclePage)
    }
}
