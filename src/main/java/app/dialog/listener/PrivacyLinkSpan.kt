package app.dialog.listener

import android.text.style.ClickableSpan
import android.view.View
import com.melrivan.ui.activity.settings.PrivacyTermsActivity
import com.melrivan.ui.dialog.PrivacyClauseDialog

/** The "privacy" words in the dialog's text open the privacy terms page. */
class PrivacyLinkSpan(private val dialog: PrivacyClauseDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        PrivacyTermsActivity.start(dialog.activity)
    }
}
