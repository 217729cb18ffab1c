/*
 * Opens the result screen for a stored heart-rate record, passing the entity as a JSON string
 * extra. It then finishes the details screen, so going back does not return to it.
 */
package app.heartrate.ui

import android.content.Intent
import strings.StringDecoder
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.db.entity.HeartRateEntity
import com.melrivan.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.melrivan.ui.activity.result.HeartRateResultActivity

class OpenHeartRateResult(
    private val entity: HeartRateEntity?,
    private val activity: HeartRateRecordDetailsActivity
) : Runnable {

    override fun run() {
        // When the entity is null the task does nothing, and the details screen stays open.
        if (entity != null) {
            val params = Intent()
            params.setClass(activity, HeartRateResultActivity::class.java)
            val key = StringDecoder.decode("", "")
            val value = GsonUtils.toJson(entity)
            params.putExtra(key, value)
            activity.startActivity(params)
            activity.finish()
        }
    }

}
