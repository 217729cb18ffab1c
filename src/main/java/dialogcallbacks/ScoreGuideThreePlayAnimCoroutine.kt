package dialogcallbacks

import app.dialog.listener.playGuideAnimators
import com.melrivan.ui.dialog.ScoreGuideThreeDialog

/** The feedback rating dialog's stars pop in one by one up to [count] (the score given), then [onEnd] runs. */
class ScoreGuideThreePlayAnimCoroutine(
    private val dialog: ScoreGuideThreeDialog,
    private val count: Int,
    private val onEnd: Runnable?
) {
    suspend fun playAnim() = playGuideAnimators(dialog.guideAnimators, { dialog.isVisible }, count, onEnd)
}
