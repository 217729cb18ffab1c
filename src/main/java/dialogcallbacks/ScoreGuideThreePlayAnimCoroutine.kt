package dialogcallbacks

import com.melrivan.ui.dialog.ScoreGuideThreeDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** The feedback rating dialog's stars pop in one by one up to [count] (the score given), then [onEnd] runs. */
class ScoreGuideThreePlayAnimCoroutine(
    private val dialog: ScoreGuideThreeDialog,
    private val count: Int,
    private val onEnd: Runnable?
) {
    suspend fun playAnim() {
        for ((index, value) in dialog.guideAnimators.withIndex()) {
            withContext(Dispatchers.Main) {
                value.start()
            }
            if (!dialog.isVisible) {
                return
            }
            delay(200L)
            if (index >= count - 1) {
                val end = onEnd ?: return
                delay(600L)
                withContext(Dispatchers.Main) {
                    end.run()
                }
                return
            }
        }
    }
}
