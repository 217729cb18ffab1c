/*
 * Dismisses the given HealthQuizSourceDialog whenever it is invoked with any View.
 */
package app.quiz

import kotlin.jvm.internal.Lambda
import android.view.View
import com.melrivan.ui.activity.quiz.dialog.HealthQuizSourceDialog

internal class QuizSourceDismissListener(val receiver: HealthQuizSourceDialog) : Lambda<Unit>(1),
    Function1<View, Unit> {
    override fun invoke(view: View) {
        receiver.dismiss()
    }
}
