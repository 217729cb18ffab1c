package app.adsdk

import android.content.Context
import com.ads.base.model.ShowType

/** The mixed-format ads (a native, banner or interstitial, whichever fills), one slot per placement id. */
object AdStatus {
    @JvmField
    val mixAds = HashMap<String, AdSlot>()

    fun preload(context: Context, ids: Array<String>) {
        for (id in ids) mixAds.getOrPut(id) { AdSlot(id, ShowType.Mix) }.load(context)
    }

    fun preload(context: Context, id: String) = preload(context, arrayOf(id))

    fun isBannerLoaded(): Boolean = mixAds.values.any { it.isLoadComplete }
}
