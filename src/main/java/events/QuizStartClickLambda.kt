/*
 * Click handler that starts a quiz. It logs an analytics event, saves the view model's quiz module
 * id as QuizRepository's current quiz id and sets the loading state. It then runs submitToServer
 * on the IO dispatcher.
 */
package events

import kotlinx.coroutines.Dispatchers
import android.view.View
import androidx.lifecycle.viewModelScope
import app.data.QuizRepository
import app.log.Analytics
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.melrivan.ui.activity.quiz.fragment.QuizingFragment
import kotlinx.coroutines.launch
import strings.StringDecoder

class QuizStartClickLambda(private val fragment: QuizingFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        Analytics.track(event = StringDecoder.decode("", ""), facebook = false)
        fragment.viewModel.run {
            QuizRepository.currentQuizId.save(quizModule.id.toString())
            uiLiveData.showLoading.value =
                android.support.v4.media.c_2.d(Ktx, R.string.blood_pressure_Calculate2)
            // Launching in viewModelScope ties the submission to the view model, so it is
            // cancelled when the view model is cleared.
            viewModelScope.launch(Dispatchers.IO) {
                submitToServer()
            }
        }
    }
}
