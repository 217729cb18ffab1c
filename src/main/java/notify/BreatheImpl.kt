/*
 * Sends a breathing reminder. It runs the base gates, and on success shows a notification on the
 * main thread and records the send time; handleIntent opens the breathing introduction screen.
 */
package notify

import android.content.Intent
import tracker.ActivityTracker
import app.notification.PushParams
import app.notification2.CommonOneNotification
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import com.melrivan.ui.activity.breath.BreatheIntroductionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BreatheImpl : BasePushImpl() {

    override suspend fun execute(
        trigger: PushSource,
        now: Long,
        param: PushParams
    ): Pair<Boolean, Boolean> {
        // When a gate blocks, the base pair is returned unchanged, including its second value.
        val result = super.execute(trigger, now, param)
        if (!result.first) return result
        // show runs before saveTime, so if show throws, no send time is recorded and Gate 7 starts
        // no cooldown.
        withContext(Dispatchers.Main) {
            show(trigger)
            saveTime(param.id)
        }
        return true to true
    }

    private suspend fun show(trigger: PushSource) {
        val notification = CommonOneNotification(
            Ktx.n.b(),
            R.drawable.home_breathe,
            Ktx.n.b().getString(R.string.blood_pressure_Push_Breathe),
            Ktx.n.b().getString(R.string.blood_pressure_Action),
            R.drawable.b1_breathe
        )
        // vibrateString receives key, the same string the base used as the channel id.
        notification.showNotification(
            pushType = pushType,
            isAutoCancel = true,
            notice = trigger,
            vibrateString = key
        )
    }

    override val pushType: PushType get() = PushObject.SLEEP_BREATHE

    override fun handleIntent(intent: Intent): Boolean {
        super.handleIntent(intent)
        // If no activity is tracked, nothing is launched, but the method still returns true.
        val activity = ActivityTracker.currentActivity()
        if (activity != null) {
            BreatheIntroductionActivity.launch(activity)
        }
        return true
    }
}
