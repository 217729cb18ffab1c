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
        val data = entity
        val context = activity
        if (data != null) {
            val params = Intent()
            params.setClass(context, HeartRateResultActivity::class.java)
            val key = StringDecoder.decode("", "")
            val value = GsonUtils.toJson(data)
            params.putExtra(key, value)
            context.startActivity(params)
            context.finish()
        }
    }

}
