package focus

import android.view.View
import androidx.core.view.isVisible

/** Shows the field's cancel and save buttons while the field has the focus. */
class FocusHighlightListener(private vararg val buttons: View) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) buttons.forEach { it.isVisible = true }
    }
}
