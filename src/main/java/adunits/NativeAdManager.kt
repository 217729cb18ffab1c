package adunits

import android.content.Context
import android.view.ViewGroup
import app.adsdk.AdSlot
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.listener.OptAdShowListener
import tracker.ActivityTracker

/**
 * The native and mixed-format ads (a native, banner or interstitial, whichever fills), one slot per
 * placement id; a shown one is drawn into the caller's container.
 */
object NativeAdManager {
    @JvmField
    val nativeAds = HashMap<String, AdSlot>()

    fun preload(context: Context, ids: Array<String>) {
        for (id in ids) nativeAds.getOrPut(id) { AdSlot(id, ShowType.Mix) }.load(context)
    }

    fun preload(context: Context, id: String) = preload(context, arrayOf(id))

    /** Makes sure the placement has a slot, loading it if it has none. */
    fun prepare(id: String) {
        if (!nativeAds.containsKey(id)) preload(ActivityTracker.getAppContext(), id)
    }

    fun isBannerLoaded(): Boolean = nativeAds.values.any { it.isLoadComplete }

    fun show(parent: ViewGroup, type: NativeViewType, id: String, listener: OptAdShowListener) {
        (nativeAds[id] ?: AdSlot(id, ShowType.Mix)).show(ActivityTracker.getTopActivity(), parent, listener)
    }
}
