/*
 * Logs an analytics event when tapped, then opens the source bottom sheet for the activity's
 * current quiz quote, passing empty text when the quote is null.
 */
package com.melrivan.ui.activity.quiz

import android.view.View
import app.log.Analytics
import strings.StringDecoder
import com.melrivan.ui.activity.quiz.dialog.HealthQuizSourceDialog

class SourceDialogClickAction(val activity: HealthQuizingActivity) : (View) -> Unit{
    override fun invoke(view: View) {
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        HealthQuizSourceDialog.LAUNCHER.show(activity.supportFragmentManager, activity.viewModel.quizModule.quote ?: "")
    }

}
