package dialogcallbacks

import android.text.Editable
import android.text.TextWatcher
import com.melrivan.databinding.DialogScoreThreeGuideBinding

/** The feedback rating dialog's text: submit is enabled once something is written. */
class ScoreGuideThreeTextWatcher(private val binding: DialogScoreThreeGuideBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.buySubscribe.isEnabled = !s.isNullOrBlank()
    }
}
