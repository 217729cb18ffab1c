package androidx.appcompat.app

import android.view.View
import com.melrivan.databinding.ActivityAnswerBinding
import com.melrivan.ui.dialog.ScoreGuideSecondDialog

/**
 * The app's runnables merged into one class: [kind] says which runs on [target].
 * 8: the faded-out intro title is gone. 10: the rating dialog's stars are all shown, so the rating can be sent.
 */
class b_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            8 -> (target as ActivityAnswerBinding).introTitle.visibility = View.GONE
            10 -> (target as ScoreGuideSecondDialog).binding?.okText?.isEnabled = true
        }
    }
}
