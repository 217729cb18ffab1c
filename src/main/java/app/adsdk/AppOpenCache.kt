package app.adsdk

import android.content.Context
import com.ads.base.model.ShowType

/** The app-open ads, one slot per placement id, and the scene the next one is shown at. */
object AppOpenCache {
    @JvmField
    val openAds = HashMap<String, AdSlot?>()

    @JvmField
    var scene: String = ""

    fun setScene(key: String) {
        scene = key
    }

    fun preload(context: Context, ids: Array<String>) {
        for (id in ids) openAds.getOrPut(id) { AdSlot(id, ShowType.Open) }!!.load(context)
    }

    fun preload(context: Context, id: String) = preload(context, arrayOf(id))

    /** A given placement's ad, or with none given any loaded app-open ad. */
    fun isLoaded(id: String?): Boolean =
        if (id == null) openAds.values.any { it?.isLoadComplete == true } else openAds[id]?.isLoadComplete == true

    /** The loaded ad's eCPM, -1.0 when the placement has none (the splash leaves it out). */
    fun getEcpm(id: String?): Double = openAds[id]?.takeIf { it.isLoadComplete }?.ecpm ?: -1.0
}
