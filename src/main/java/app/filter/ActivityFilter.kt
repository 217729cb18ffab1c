package app.filter

import android.content.Context
import app.adsdk.AdSdkManager
import tracker.ActivityTracker

/** Whether the activity on top is one the ad SDK config keeps ads away from (the push screens). */
object ActivityFilter {
    fun isFiltered(context: Context): Boolean {
        val top = ActivityTracker.getTopActivity() ?: return false
        return AdSdkManager.config?.filterForegroundActivity?.contains(top.javaClass.name) == true
    }
}
