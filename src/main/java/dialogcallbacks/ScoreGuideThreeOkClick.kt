package dialogcallbacks

import android.view.View
import com.melrivan.databinding.DialogScoreThreeGuideBinding
import com.melrivan.ui.dialog.ScoreGuideThreeDialog

/** The feedback rating dialog's submit: hands the written feedback to the dialog's callback and closes it. */
class ScoreGuideThreeOkClick(
    private val dialog: ScoreGuideThreeDialog,
    private val binding: DialogScoreThreeGuideBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.onTextCallback?.invoke(binding.feedbackEditText.text.toString())
        dialog.dismiss()
    }
}
