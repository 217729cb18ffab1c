package welvevan

import adlisteners.RewardListener
import time.Clock
import kotlin.jvm.internal.Ref

/** Tells the screen that the rewarded ad is over, with how long it took since it was asked for. */
class RewardCloseHandler(
    private val loader: AdManager,
    private val listener: RewardListener,
    private val startTime: Ref.LongRef
) : Runnable {
    override fun run() {
        loader.timeoutTask?.cancel(false)
        listener.onAdClosed(Clock.now() - startTime.element, 0.0)
    }
}
