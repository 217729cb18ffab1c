package app.adsdk

import android.app.Activity
import android.content.Context
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.listener.OptAdShowListener

/** The rewarded ad: one slot, asked of the ad SDK for the configured placement. */
object RewardAdRegistry {
    @JvmField
    var reward: AdSlot? = null

    fun isReady(): Boolean = reward?.isLoadComplete == true

    /** Loads the first of [ids], replacing a slot of another placement. */
    fun load(context: Context, ids: Array<String>) {
        val id = ids.firstOrNull() ?: return
        val slot = reward?.takeIf { it.placementId == id } ?: AdSlot(id, ShowType.Reward).also { reward = it }
        slot.load(context)
    }

    fun load(context: Context, id: String) = load(context, arrayOf(id))

    /** Loads only when no rewarded ad is there yet. */
    fun preload(context: Context, ids: Array<String>) {
        if (!isReady()) load(context, ids)
    }

    fun preload(context: Context, id: String) = preload(context, arrayOf(id))

    fun show(activity: Activity, listener: OptAdShowListener) {
        (reward ?: AdSlot("", ShowType.Reward)).show(activity, null, listener)
    }
}
