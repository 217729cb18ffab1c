package answerflow

import android.text.InputFilter
import android.text.Spanned
import com.melrivan.business.answer.ui.AnswerActivity

/** The question is one line: line breaks typed or pasted into it are dropped. */
class AnswerInputFilter(private val activity: AnswerActivity) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = source.subSequence(start, end)
        return if (text.contains('\n')) text.toString().replace("\n", "") else null
    }
}
