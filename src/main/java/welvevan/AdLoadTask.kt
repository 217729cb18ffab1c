package welvevan

import androidx.appcompat.app.AppCompatActivity
import app.adsdk.AdCache
import com.jalvator.ads.optAdApi.listener.OptAdShowListener
import kotlin.jvm.internal.Ref

/** Shows the cached full-screen ad for [adUnitId] (or the best cached one) at [placement]. */
class AdLoadTask(
    private val adUnitId: String?,
    private val placement: String,
    private val activity: AppCompatActivity,
    private val listenerRef: Ref.ObjectRef<OptAdShowListener>
) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        AdCache.show(activity, adUnitId, listenerRef.element)
    }
}
