package app.ads

import android.app.Application
import app.logging.AppUtils
import app.ads.config.ResultCallbackAdapter
import app.ads.callback.AdInitCallback
import kotlin.Pair

/**
 * 广告应用启动器，
 */
class AdApplicationLauncher(
    private val application: Application,
) : AdInitCallback {
    override fun setEnabled(enable: Boolean) {
    }

    override fun observePair(block: (Pair<String, String>) -> Unit) {
        AppUtils.registerCallback(application, ResultCallbackAdapter(block))
    }


}
