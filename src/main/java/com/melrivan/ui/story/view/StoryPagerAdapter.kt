/*
 * Pager adapter whose every page is a freshly inflated layout_home_item_detail view. That view is
 * also the page's key object, so isViewFromObject compares the two for equality. destroyItem
 * removes that same view from the container.
 */
package com.melrivan.ui.story.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.appsky.melrivan.sleeptracker.R

private class StoryPagerAdapter : PagerAdapter() {
    override fun getCount() = 0
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false, so the view is added to the container in the next step, as
        // instantiateItem requires.
        val detailView = LayoutInflater.from(container.context).inflate(
            R.layout.layout_home_item_detail,
            container,
            false
        )
        container.addView(detailView)
        return detailView
    }


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (obj as? View)?.apply {
            container.removeView(this)
        }
    }
}
