package listener

import android.view.View
import com.melrivan.ui.dialog.ScoreGuideDialog

/** A rating guide's star: the stars pop in up to its [score], then the score goes to the dialog's callback and it closes. */
open class StarClickListener(private val dialog: ScoreGuideDialog, private val score: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.pulseAnimator.cancel()
        dialog.playAnim(score) {
            dialog.onScoreSelected?.invoke(score)
            dialog.dismiss()
        }
    }
}

/** The rating guide's star 1. */
class StarClickListener1(dialog: ScoreGuideDialog) : StarClickListener(dialog, 1)
