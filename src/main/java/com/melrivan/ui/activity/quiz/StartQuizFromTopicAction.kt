/*
 * Click handler on the topic info screen that logs the tap and starts the quiz for its module.
 */
package com.melrivan.ui.activity.quiz

import android.view.View
import strings.StringDecoder
import app.log.Analytics

class StartQuizFromTopicAction(

    private val activity: HealthQuizTopicInfoActivity,
) : (View) -> Unit {

    override fun invoke(view: View) {
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        // Set before launching, so the topic screen lets itself be left without interference.
        activity.exitAllowed = true
        HealthQuizingActivity.launch(activity, activity.viewModel.quizModule)
    }
}
