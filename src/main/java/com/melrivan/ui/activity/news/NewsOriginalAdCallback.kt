/*
 * Ad event callback for NewsDetailsActivity that opens NewsOriginalActivity with the current news
 * link once the ad either fails to show or is closed.
 */
package com.melrivan.ui.activity.news

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import adlisteners.AdEventListener

class NewsOriginalAdCallback(private val activity: NewsDetailsActivity) : AdEventListener() {
    override fun onShowFailed(platform: Platform, type: ShowType, i: Int, s: String) {
        androidx.concurrent.futures.a_2.f(
            "uqVL9vklCaE=\n", "yskqgp9Ke8w=\n", platform, "k2gOSc/TQLM=\n",
            "4ABhPpuqMNY=\n", type, "OPIi25ljew==\n", "VZdRqPgEHvE=\n", s
        )
        super.onShowFailed(platform, type, i, s)
        // A null news item or link falls back to an empty string instead of skipping the launch.
        NewsOriginalActivity.launch(activity, activity.news?.linkUrl ?: "")
    }

    override fun onAdClosed(l: Long, d: Double) {
        // Skips the launch if the activity is already finishing or destroyed by the time the ad
        // closes.
        if (!activity.isDestroyed && !activity.isFinishing) {
            NewsOriginalActivity.launch(activity, activity.news?.linkUrl ?: "")
        }
    }
}
