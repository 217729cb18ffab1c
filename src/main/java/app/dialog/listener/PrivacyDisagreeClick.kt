/*
 * A (View) -> Unit click handler holding the dialog it answers.
 */
package app.dialog.listener

import android.view.View
import com.melrivan.ui.dialog.PrivacyClauseDialog

/** The user declines the privacy terms. */
class PrivacyDisagreeClick(private val dialog: PrivacyClauseDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        // The dialog is dismissed first, then onResult reports the refusal.
        dialog.dismiss()
        dialog.onResult(false)
    }
}
