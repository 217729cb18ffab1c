package app.dialog.listener

import android.view.View
import com.melrivan.ui.dialog.PrivacyClauseDialog

/** The user agrees to the privacy terms. */
class PrivacyAgreeClick(private val dialog: PrivacyClauseDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismiss()
        dialog.onResult(true)
    }
}
