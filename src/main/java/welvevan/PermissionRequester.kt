package welvevan

import adconfig.AdInitCallback
import android.app.Activity
import app.adsdk.AdCache
import app.ads.config.ResultCallbackAdapter
import app.util.AppUtils
import com.frame.mvvm.base.Ktx
import kotlin.jvm.internal.Ref

/** The splash's ad start: asks the user's ids, then preloads the splash's interstitials once the SDK is up. */
class PermissionRequester(private val inters: Ref.ObjectRef<Array<String>>, private val activity: Activity) : AdInitCallback {
    override fun requestIds(callback: (Pair<String, String>) -> Unit) {
        AppUtils.requestInfo(activity, ResultCallbackAdapter(callback))
    }

    override fun onResult(success: Boolean) {
        if (success) AdCache.preload(Ktx.app, inters.element)
    }
}
