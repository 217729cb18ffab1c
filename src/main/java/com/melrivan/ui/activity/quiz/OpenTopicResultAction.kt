/*
 * Click handler on the topic info screen that logs the tap and opens the result screen for the
 * module. MBTI modules go to their own result activity, and the rest to the general one with the
 * module type.
 */
package com.melrivan.ui.activity.quiz

import android.view.View
import strings.StringDecoder
import app.log.Analytics

class OpenTopicResultAction(

    private val activity: HealthQuizTopicInfoActivity,
) : (View) -> Unit {

    override fun invoke(view: View) {
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        if (activity.viewModel.quizModule.isMBTI) {
            HealthQuizResultMBTIActivity.start(activity, StringDecoder.decode("", ""))
        } else {
            HealthQuizResultActivity.start(activity, StringDecoder.decode("", ""), activity.viewModel.quizModule.type)
        }
    }
}
