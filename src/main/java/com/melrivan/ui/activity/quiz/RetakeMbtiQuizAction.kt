/*
 * Starts the same quiz module again from the MBTI result screen.
 */
package com.melrivan.ui.activity.quiz

class RetakeMbtiQuizAction(

    private val activity: HealthQuizResultMBTIActivity,
) : () -> Unit {

    override fun invoke() {
        HealthQuizingActivity.launch(activity, activity.viewModel.quizModule)
    }
}
