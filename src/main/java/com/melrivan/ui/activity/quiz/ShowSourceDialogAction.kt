/*
 * Click handler on the general result screen that logs the tap and shows the source dialog with
 * the module's quote.
 */
package com.melrivan.ui.activity.quiz

import android.view.View
import strings.StringDecoder
import com.melrivan.ui.activity.quiz.dialog.HealthQuizSourceDialog
import app.log.Analytics

class ShowSourceDialogAction(

    private val activity: HealthQuizResultActivity,
) : (View) -> Unit {

    override fun invoke(view: View) {
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        HealthQuizSourceDialog.LAUNCHER.show(
            activity.supportFragmentManager,
            activity.viewModel.quizModule.quote ?: ""
        )
    }
}
