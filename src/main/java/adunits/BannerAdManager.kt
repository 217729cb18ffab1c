/*
 * One banner slot is kept, reused while the first preloaded id stays the same and replaced when it
 * changes; show draws it on the top activity.
 */
package adunits

import android.content.Context
import android.view.ViewGroup
import app.adsdk.AdSlot
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.listener.OptAdShowListener
import tracker.ActivityTracker

/** The banner: one slot for the first configured placement, shown into the caller's container. */
object BannerAdManager {
    @JvmField
    var banner: AdSlot? = null

    fun preload(context: Context, ids: Array<String>) {
        val id = ids.firstOrNull() ?: return
        // With a slot for b1, preload of [b1, b2] calls load on it again, while preload of [b2]
        // stores and loads a new slot.
        val slot = banner?.takeIf { it.placementId == id } ?: AdSlot(id, ShowType.Banner).also { banner = it }
        slot.load(context)
    }

    fun preload(context: Context, id: String) = preload(context, arrayOf(id))

    /**
     * The kept slot is used even when its placement is another id; a fresh slot for id is built
     * only when none is kept, and it is not stored.
     */
    fun show(parent: ViewGroup, id: String, listener: OptAdShowListener) {
        (banner ?: AdSlot(id, ShowType.Banner)).show(ActivityTracker.getTopActivity(), parent, listener)
    }
}
