/*
 * Shows a dialog that the back button and outside taps cannot close. It displays the privacy tips
 * text with the privacy word turned into a colored link span, plus agree and disagree buttons. The
 * span and both button listeners receive this dialog. onResult is kept as a constructor property
 * for callers of this dialog.
 */
package com.melrivan.ui.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.dialog.listener.PrivacyAgreeClick
import app.dialog.listener.PrivacyDisagreeClick
import app.dialog.listener.PrivacyLinkSpan
import app.logging.setDebouncedClickListener
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.melrivan.databinding.DialogPrivacyClauseBinding

class PrivacyClauseDialog(val onResult: (Boolean) -> Unit) : BaseVbDialogFragment<DialogPrivacyClauseBinding>() {
    override fun initView(view: View) {
        this.isCancelable = false
        mViewBinding?.run {
            val privacyWord = getString(R.string.blood_pressure_privacy)
            // 隐私协议
            val content = getString(R.string.blood_pressure_Tips_4, privacyWord)
            val ssb = SpannableStringBuilder(content)
            val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.c5))
            // The span covers the first place the word appears in the formatted text. For example,
            // a 7-character word found at index 12 spans 12 to 19, with the end exclusive.
            val privacyStartIndex = content.indexOf(privacyWord)
            // If the word is missing, this return leaves initView from inside run. The text, the
            // movement method and both button listeners are then never set.
            if (privacyStartIndex == -1) return
            val privacyEndIndex = privacyStartIndex + privacyWord.length
            // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range is not covered
            // by the span.
            ssb.setSpan(
                PrivacyLinkSpan(this@PrivacyClauseDialog),
                privacyStartIndex,
                privacyEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                foregroundColorSpan,
                privacyStartIndex,
                privacyEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentText.text = ssb
            // LinkMovementMethod lets the link span receive taps, and the transparent highlight
            // hides the selection color on a tap.
            contentText.movementMethod = LinkMovementMethod.getInstance()
            contentText.highlightColor = Color.TRANSPARENT
            cancelText.setDebouncedClickListener(PrivacyDisagreeClick(this@PrivacyClauseDialog))
            okText.setDebouncedClickListener(PrivacyAgreeClick(this@PrivacyClauseDialog))
        }
    }
}
