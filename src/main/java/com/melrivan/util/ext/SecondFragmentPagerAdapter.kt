/*
 * A FragmentPagerAdapter subclass with a protected no-argument constructor. Both getCount and
 * getItem throw NullPointerException, so it offers a pager neither a count nor pages.
 */
package com.melrivan.util.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

// Class.cast(null) hands the superclass a null FragmentManager
class SecondFragmentPagerAdapter protected constructor()
    : FragmentPagerAdapter(FragmentManager::class.java.cast(null)) {

    override fun getCount(): Int {
        throw NullPointerException()
    }

    override fun getItem(position: Int): Fragment {
        throw NullPointerException()
    }
}
