package listener

import android.view.View
import com.melrivan.ui.dialog.ScoreGuideDialog

/** The rating guide's star 2: the stars pop in up to it, then the score goes to the dialog's callback and it closes. */
class StarClickListener2(private val dialog: ScoreGuideDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.pulseAnimator.cancel()
        dialog.playAnim(2) {
            dialog.onScoreSelected?.invoke(2)
            dialog.dismiss()
        }
    }
}
