package listener

import android.view.View
import com.melrivan.ui.dialog.ScoreGuideDialog

/** The rating guide's close button: closes it without a score. */
class ScoreGuideCloseListener(private val dialog: ScoreGuideDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
