/*
 * Turns an incoming boolean into a splash flow task and decides when that task runs. For
 * non-premium users, when consent is requested, it reads a consent preference and keeps watching
 * it through a listener whose removal is handed to a lifecycle observer. It then issues a consent
 * update request whose outcome reaches ConsentResultHandler through a callback adapter. In every
 * other case the flow task runs straight away.
 */
package app.listeners

import kotlin.jvm.internal.Lambda
import android.preference.PreferenceManager
import app.adsdk.BoolCallbackAdapter
import app.adsdk.ConsentSuccessListener
import app.config.DebugConfig
import app.consent.ConsentFetcher
import app.consent.DebugFlags
import app.log.ConsentPrefListener
import app.log.ConsentPrefReader
import app.logging.logDebugWithTag
import strings.StringDecoder
import vip.VipManager
import com.applovin.impl.mediation.debugger.ui.waterfall.k_2
import com.melrivan.agent.MonitorConsentObserver
import com.melrivan.ui.activity.SplashSecondBaseActivity

class SplashConsentHandler(
    val requestConsent: Boolean,
    val activity: SplashSecondBaseActivity,
    val showAd: Boolean
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(result: Boolean) {
        // The flow task captures the incoming result and is shared by the direct run and the
        // consent callback.
        val flowTask = SplashWelveVanTask(showAd, activity, requestConsent, result)
        StringDecoder.decode("", "").logDebugWithTag(StringDecoder.decode("", ""))
        if (requestConsent && !VipManager.isPremium()) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
            val key = StringDecoder.decode("", "")
            val reader = ConsentPrefReader(activity, prefs, key)
            // The current preference value is read once before the change listener is registered,
            // so the existing state is handled too.
            reader.invoke()
            val listener = ConsentPrefListener(key, reader)
            prefs.registerOnSharedPreferenceChangeListener(listener)
            activity.lifecycle.addObserver(MonitorConsentObserver(prefs, listener, key))
            val resultHandler = ConsentResultHandler(flowTask)
            val adapter = BoolCallbackAdapter(resultHandler)
            var canRequest = true
            // DebugFlags.enabled stays true while the request is issued and is reset only when the
            // host reports availability.
            DebugFlags.enabled = true
            val fetcher = ConsentFetcher(activity)
            val failureHandler = k_2(adapter, fetcher, activity)
            val params = DebugConfig(DebugConfig.Builder())
            fetcher.host.requestUpdate(
                activity,
                params,
                ConsentSuccessListener(fetcher, adapter, failureHandler),
                androidx.health.platform.client.impl.ipc.b_2(failureHandler)
            )
            // If the host is available, the adapter dispatches and the flow task also runs here.
            // Otherwise starting the flow is left to the callbacks passed to requestUpdate.
            if (fetcher.host.isAvailable()) {
                DebugFlags.enabled = false
                adapter.dispatch()
            } else {
                canRequest = false
            }
            if (canRequest) {
                flowTask.run()
            }
        } else {
            flowTask.run()
        }
    }
}
