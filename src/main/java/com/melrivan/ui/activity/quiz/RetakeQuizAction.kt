/*
 * Starts the same quiz module again from the general result screen.
 */
package com.melrivan.ui.activity.quiz

class RetakeQuizAction(

    private val activity: HealthQuizResultActivity,
) : () -> Unit {

    override fun invoke() {
        HealthQuizingActivity.launch(activity, activity.viewModel.quizModule)
    }
}
