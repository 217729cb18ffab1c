package app.adsdk

import android.app.Activity
import android.content.Context
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.listener.OptAdShowListener
import logging.Logger

/** The interstitials, one slot per placement id, preloaded through the ad SDK. */
object AdCache {
    @JvmField
    val interstitials = HashMap<String, AdSlot?>()

    fun cacheKey(key: String?): String = key ?: ""

    fun preload(context: Context, ids: Array<String>) {
        for (id in ids) interstitials.getOrPut(cacheKey(id)) { AdSlot(id, ShowType.Inter) }!!.load(context)
    }

    fun preload(context: Context, id: String) = preload(context, arrayOf(id))

    fun isLoaded(key: String?): Boolean = interstitials[cacheKey(key)]?.isLoadComplete == true

    fun hasAnyCached(): Boolean = interstitials.values.any { it?.isLoadComplete == true }

    /** A given placement's ad, or with none given any loaded interstitial. */
    fun isCached(adUnitId: String?): Boolean = if (adUnitId == null) hasAnyCached() else isLoaded(adUnitId)

    /** The loaded ad's eCPM, -1.0 when the placement has none (the splash leaves it out). */
    fun getEcpm(key: String?): Double = interstitials[cacheKey(key)]?.takeIf { it.isLoadComplete }?.ecpm ?: -1.0

    /** The eCPM of the ad a show would use: the given placement's, or the best loaded one (NaN when none). */
    fun getCacheScore(adUnitId: String?): Double =
        if (adUnitId != null) getEcpm(adUnitId)
        else interstitials.values.filter { it?.isLoadComplete == true }.maxOfOrNull { it!!.ecpm } ?: Double.NaN

    /** A show found no ad: the placement is loaded again. */
    fun recordMiss(adUnitId: String?, placement: String) {
        Logger.log("inter miss $adUnitId at $placement")
        if (adUnitId == null) interstitials.values.forEach { it?.reload() } else interstitials[cacheKey(adUnitId)]?.reload()
    }

    fun refresh(key: String?, screenName: String) = recordMiss(key, screenName)

    /** Shows the given placement's ad, or the best loaded one. */
    fun show(activity: Activity, adUnitId: String?, listener: OptAdShowListener) {
        val slot = if (adUnitId != null) interstitials[cacheKey(adUnitId)]
        else interstitials.values.filter { it?.isLoadComplete == true }.maxByOrNull { it!!.ecpm }
        (slot ?: AdSlot(cacheKey(adUnitId), ShowType.Inter)).show(activity, null, listener)
    }
}
