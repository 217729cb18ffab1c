package com.melrivan.callback

import androidx.recyclerview.widget.RecyclerView

/** Runs [onCheck] (the list's look for ad rows now in view) on demand and each time the list comes to rest. */
class AdScrollChecker(private val rv: RecyclerView, private val onCheck: () -> Unit) {

    fun check() {
        rv.post { onCheck() }
    }

    fun newScrollCallback(): RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) check()
        }
    }
}
