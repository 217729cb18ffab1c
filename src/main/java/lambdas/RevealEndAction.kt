package lambdas

import androidx.lifecycle.lifecycleScope
import com.melrivan.business.answer.ui.AnswerActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Once the answer page is in, types the [answer] out and lets the user leave without the back interstitial. */
class RevealEndAction(private val activity: AnswerActivity, private val answer: String) : Runnable {
    override fun run() {
        val view = activity.mBinding.layoutAnswer.answerText
        view.typingJob?.cancel()
        view.currentContent = answer
        view.typingIndex = 0
        view.typingJob = activity.lifecycleScope.launch {
            while (view.typingIndex < answer.length) {
                view.typingIndex++
                view.text = answer.substring(0, view.typingIndex)
                delay(view.charIntervalMillis)
            }
            activity.canExit = true
            view.onComplete?.invoke()
        }
    }
}
