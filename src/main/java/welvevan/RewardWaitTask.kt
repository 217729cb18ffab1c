/*
 * Each run adds the time since the last run to waited and recomputes elapsed from waitStart. It
 * then ends the wait in one of two ways: a ready ad is shown through the show action, or with no
 * ad the screen hears onAdUnavailable, at once when no loading dialog is up, otherwise once
 * elapsed reaches timeout. timedOut is the shared stop flag, so any run after it is set returns at
 * once. Both endings cancel the manager's timeout task and post the UI work to the main handler.
 */
package welvevan

import adlisteners.RewardListener
import androidx.appcompat.app.AppCompatActivity
import app.adsdk.RewardAdRegistry
import app.logging.dismissLoading
import strings.StringDecoder
import kotlin.jvm.internal.Ref

/**
 * Polls every [interval] ms for the rewarded ad: shows it once it is ready; when [timeout] passes
 * first (or the ad was not there and no loading dialog waits for it), the screen hears that no ad is
 * available.
 */
class RewardWaitTask(
    private val firstCheck: Ref.BooleanRef,
    private val loader: AdManager,
    private val waitStart: Ref.LongRef,
    private val elapsed: Ref.LongRef,
    private val loadingShown: Boolean,
    private val lastCheck: Ref.LongRef,
    private val timedOut: Ref.BooleanRef,
    private val waited: Ref.LongRef,
    private val interval: Ref.LongRef,
    private val eventId: String,
    private val activity: AppCompatActivity,
    private val closeHandler: Ref.ObjectRef<RewardCloseHandler>,
    private val timeout: Ref.LongRef,
    private val showAction: Ref.ObjectRef<RewardShowAction>,
    private val showCallback: RewardShowCallback,
    private val listener: RewardListener
) : Runnable {

    override fun run() {
        if (timedOut.element) return
        val now = System.currentTimeMillis()
        waited.element += now - lastCheck.element
        lastCheck.element = now
        elapsed.element = now - waitStart.element
        // Only the first run logs the wait's opening event.
        if (firstCheck.element) {
            firstCheck.element = false
            loader.logAdEvent(StringDecoder.decode("", ""), eventId)
        }
        if (RewardAdRegistry.isReady()) {
            timedOut.element = true
            loader.timeoutTask?.cancel(false)
            loader.mainHandler.post {
                if (loadingShown) activity.dismissLoading()
                showAction.element.run()
            }
        } else if (!loadingShown || elapsed.element >= timeout.element) {
            timedOut.element = true
            loader.timeoutTask?.cancel(false)
            loader.mainHandler.post {
                if (loadingShown) activity.dismissLoading()
                loader.logAdEvent(StringDecoder.decode("", ""), eventId)
                listener.onAdUnavailable()
            }
        }
    }
}
