package dialogcallbacks

import android.view.View
import com.melrivan.ui.dialog.ScoreGuideThreeDialog

/** The feedback rating dialog's cancel: closes it without feedback. */
class ScoreGuideThreeCloseClick(private val dialog: ScoreGuideThreeDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
