package androidx.appcompat.widget

import android.view.View
import com.melrivan.databinding.ActivityAnswerBinding

/**
 * The app's runnables merged into one class: [kind] says which runs on [target].
 * 13: the faded-out answer background is gone. (14 comes back with MarkTreatmentActivity: after the ad, the dose
 * is marked as taken and the finish page opens —
 * `14 -> { val activity = target as MarkTreatmentActivity; activity.lifecycleScope.launch {
 * MarkTreatmentCoroutine(activity.getViewModel()).mark(); activity.startActivity(Intent(activity,
 * TreatmentFinishActivity::class.java)); activity.finish() } }`.)
 */
class c_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            13 -> (target as ActivityAnswerBinding).answerBackground.visibility = View.GONE
        }
    }
}
