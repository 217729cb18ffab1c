/*
 * Holds the shared NotificationManager and builds the tap intent that opens SplashActivity with
 * the caller's extras plus the push type serialised to JSON.
 */
package app.notification

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import strings.StringDecoder
import com.blankj.utilcode.util.GsonUtils
import com.frame.mvvm.base.Ktx
import com.melrivan.model.PushType
import com.melrivan.ui.activity.SplashActivity

object NotificationHelper {
    /**
     * Looked up once from the application context when the object is first used. Callers reach it
     * with safe calls, so a null manager silently skips cancel and notify.
     */
    @JvmField
    var manager: NotificationManager? = Ktx.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

    @SuppressLint("WrongConstant")
    @JvmStatic
    fun buildContentIntent(context: Context, pushType: PushType, bundle: Bundle?): PendingIntent {
        val intent = Intent(context, SplashActivity::class.java)
        val bundle = bundle ?: Bundle()
        // A default is written only when this key is absent, so a value in the caller's bundle
        // wins, while the push-type JSON below always overwrites. The caller's bundle is modified
        // in place.
        if (bundle.getString(StringDecoder.decode("", "")) == null) {
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        bundle.putString(StringDecoder.decode("", ""), GsonUtils.toJson(pushType))
        intent.putExtras(bundle)
        // Using notifyId as the request code keeps each push type's tap PendingIntent separate
        // from those of other types.
        return PendingIntent.getActivity(
            context,
            pushType.notifyId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or
                    PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
