package app.dialog.listener

import android.animation.AnimatorSet
import com.melrivan.ui.dialog.ScoreGuideSecondDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 引导动画序列播放协程（由 ScoreGuideSecondDialog.playAnim 内启动）
 *
 * 逐个在主线程启动 AnimatorSet，每启动一个后 delay(200ms)；弹窗不可见时停止。
 * 播放到第 count 个后 delay(600ms)，再在主线程执行 endAction 并结束。
 */
class ScoreGuidePlayAnimCoroutine(
    private val dialog: ScoreGuideSecondDialog,
    private val count: Int,
    private val onEnd: Runnable?
) {
    suspend fun playAnim() = playGuideAnimators(dialog.guideAnimators, { dialog.isVisible }, count, onEnd)
}

/** Starts [animators] one by one on the main thread, 200 ms apart, while [isVisible]; after the [count]th, waits 600 ms and runs [onEnd]. */
suspend fun playGuideAnimators(animators: List<AnimatorSet>, isVisible: () -> Boolean, count: Int, onEnd: Runnable?) {
    for ((index, value) in animators.withIndex()) {
        withContext(Dispatchers.Main) {
            value.start()
        }
        if (!isVisible()) {
            return
        }
        delay(200L)
        if (index >= count - 1) {
            val value2 = onEnd ?: return
            delay(600L)
            withContext(Dispatchers.Main) {
                value2.run()
            }
            return
        }
    }
}
