package app.quiz

import android.view.View
import com.melrivan.ui.activity.quiz.dialog.HealthQuizSourceDialog
import lambda.LambdaBase

internal class QuizSourceDismissListener(val receiver: HealthQuizSourceDialog) : LambdaBase(1),
    Function1<View, Unit> {
    override fun invoke(view: View) {
        receiver.dismiss()
    }
}
