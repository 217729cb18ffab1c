/*
 * Extension helpers for ViewPager2. Two of them attach a FragmentStateAdapter that serves pages
 * from a caller-supplied fragment list, set whether the user can swipe, and return the pager so
 * calls can be chained. The other two reach into the pager's inner RecyclerView by reflection and
 * triple an int field on it.
 */
package com.melrivan.util.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import strings.StringDecoder

/**
 * Reads the pager's inner RecyclerView and an int field of it by reflection,
 * then stores that value tripled. Any failure is ignored.
 */
fun ViewPager2.tripleInnerRecyclerViewField() {
    // Any missing field, access error or failed cast lands in the empty catch, and the pager is
    // left as it was.
    try {
        val recyclerView = ViewPager2::class.java.getDeclaredField(StringDecoder.decode("", "")).apply { isAccessible = true }.get(this) as RecyclerView
        val valueField = RecyclerView::class.java.getDeclaredField(StringDecoder.decode("", "")).apply { isAccessible = true }
        val value = valueField.get(recyclerView) as Int
        // Each call multiplies the current value again, so calling twice turns 8 into 24 and then
        // 72.
        valueField.set(recyclerView, value * 3)
    } catch (e: Exception) {}
}

inline fun ViewPager2.setupFragmentPager(
    activity: FragmentActivity,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    // The adapter keeps a reference to the list and, by index, hands back the very Fragment
    // objects stored in it.
    this.adapter = object: FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
    return this
}

inline fun ViewPager2.initInfinitePager(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 = apply {
    val isInfinitePager = false
    this.isUserInputEnabled = isUserInputEnabled
    this.adapter = object: FragmentStateAdapter(fragment) {
        override fun getItemCount() = if (isInfinitePager && fragments.size > 1) Int.MAX_VALUE else fragments.size
        override fun createFragment(position: Int) = fragments[
            if (fragments.size == 0)
                0
            else if (isInfinitePager)
                (position + fragments.size) % fragments.size
            else
                position
        ]
    }
}

/** Makes the pager's swipe start only after a longer drag, so that rows inside its pages take their taps and scrolls. */
fun ViewPager2.enlargeTouchSlop() {
    try {
        // The first child is taken to be the inner RecyclerView; any other child raises
        // ClassCastException, which is printed and ignored.
        val recyclerView = getChildAt(0) as RecyclerView
        val field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        field.isAccessible = true
        // Like the helper above, each call multiplies the current slop, so two calls give nine
        // times the starting value.
        field.set(recyclerView, field.get(recyclerView) as Int * 3)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
