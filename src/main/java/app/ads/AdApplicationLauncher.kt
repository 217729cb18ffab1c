/*
 * Serves as the ad SDK's init callback. It ignores the enable result and answers ID requests by
 * registering, through AppUtils, an adapter that wraps the given block.
 */
package app.ads

import android.app.Application
import app.util.AppUtils
import app.ads.config.ResultCallbackAdapter
import adconfig.AdInitCallback
import kotlin.Pair

/**
 * 广告应用启动器，
 */
class AdApplicationLauncher(
    private val application: Application,
) : AdInitCallback {
    /**
     * The enable flag is accepted here but nothing is done with it.
     */
    override fun onResult(enable: Boolean) {
    }

    override fun requestIds(block: (Pair<String, String>) -> Unit) {
        AppUtils.registerCallback(application, ResultCallbackAdapter(block))
    }


}
