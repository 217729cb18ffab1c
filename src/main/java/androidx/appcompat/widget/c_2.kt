package androidx.appcompat.widget

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.coroutine.MarkTreatmentCoroutine
import com.melrivan.ui.activity.medication.MarkTreatmentActivity
import com.melrivan.ui.activity.medication.TreatmentFinishActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.melrivan.databinding.ActivityAnswerBinding

/**
 * The app's runnables merged into one class: [kind] says which runs on [target].
 * 13: the faded-out answer background is gone. 14: after the ad, MarkTreatmentActivity's dose is marked as taken
 * and the finish page opens.
 */
class c_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            13 -> (target as ActivityAnswerBinding).answerBackground.visibility = View.GONE
            14 -> {
                val activity = target as MarkTreatmentActivity
                activity.lifecycleScope.launch {
                    withContext(Dispatchers.IO) { MarkTreatmentCoroutine(activity.getViewModel()).mark() }
                    activity.startActivity(Intent(activity, TreatmentFinishActivity::class.java))
                    activity.finish()
                }
            }
        }
    }
}
