package answerflow

import android.view.View
import androidx.lifecycle.lifecycleScope
import adlisteners.RewardListener
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.melrivan.business.answer.ui.AnswerActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * After the reward ad (or at once for a VIP) the ask page goes and the answer is revealed once the
 * server's answer to [question] is in; with no ad to show, the user is told and stays on the ask page.
 */
class AnswerRewardCallback(
    private val activity: AnswerActivity,
    private val question: String
) : RewardListener {
    override fun onRewarded(rewarded: Boolean, adPrice: Double) {
        if (!rewarded) return
        activity.lifecycleScope.launch {
            activity.mBinding.layoutAsk.root.visibility = View.GONE
            var answer = activity.extras[question]
            while (answer == null) {
                delay(100)
                answer = activity.extras[question]
            }
            if (answer.isEmpty()) {
                ToastUtils.showShort(R.string.blood_pressure_Ai36)
                activity.mBinding.layoutAsk.root.visibility = View.VISIBLE
                return@launch
            }
            activity.revealAnswer(answer)
        }
    }

    override fun onAdUnavailable() {
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }
}
