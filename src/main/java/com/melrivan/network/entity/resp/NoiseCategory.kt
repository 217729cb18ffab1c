package com.melrivan.network.entity.resp

import com.appsky.melrivan.sleeptracker.R

/** The noise page's tabs: every noise, and the server's mixes; [strId] is the tab's title. */
enum class NoiseCategory(val strId: Int) {
    ALL(R.string.noise_category_all),
    MIXES(R.string.noise_category_mixes)
}
