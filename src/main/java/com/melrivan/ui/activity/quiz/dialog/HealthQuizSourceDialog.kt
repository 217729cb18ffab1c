/*
 * Bottom-sheet dialog that shows a quiz quote and closes through a confirm button. Callers go
 * through LAUNCHER, which creates the dialog, stores the quote in its arguments and shows it.
 * initView then reads the quote from the arguments under QUOTE_ARG and binds it.
 */
package com.melrivan.ui.activity.quiz.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.FragmentManager
import app.logging.setDebouncedClickListener
import strings.StringDecoder
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogQuizSourceBinding
import app.quiz.QuizSourceDismissListener

class HealthQuizSourceDialog: BaseVbBottomSheetDialogFragment<DialogQuizSourceBinding>() {
    override fun initView(view: View) {
        // A missing arguments bundle or quote ends up as empty text rather than a crash.
        val argQuote: String? = arguments?.getString(QUOTE_ARG)
        binding?.apply {
            sourceValueText.text = argQuote ?: ""
            // Without LinkMovementMethod, link spans in the quote would draw but not respond to
            // taps.
            sourceValueText.movementMethod = LinkMovementMethod.getInstance()
            confirmText.setDebouncedClickListener(QuizSourceDismissListener(this@HealthQuizSourceDialog))
        }
    }

    companion object{
        val QUOTE_ARG = StringDecoder.decode("", "")
        /**
         * One shared launcher; it keeps no state, and each show call builds a new dialog.
         */
        val LAUNCHER = SourceDialogLauncher()
    }

    class SourceDialogLauncher{

        fun show(fragmentManager : FragmentManager, quote: String){
            val bottomSheetDialog = HealthQuizSourceDialog()
            bottomSheetDialog.arguments = Bundle().apply { putString(StringDecoder.decode("", ""), quote) }
            bottomSheetDialog.show(fragmentManager, "")
        }

    }

}
