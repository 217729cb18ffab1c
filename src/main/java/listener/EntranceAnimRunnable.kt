package listener

import android.view.View
import com.melrivan.ui.dialog.ScoreGuideDialog

/** The rating guide's entrance, once [view] is laid out: the five stars pop in, then the hand starts to pulse. */
class EntranceAnimRunnable(private val view: View, private val dialog: ScoreGuideDialog) : Runnable {
    override fun run() {
        ScoreGuideDialog.restartAnim(dialog, 5)
    }
}
