/*
 * Waits 300 ms, then finishes the topmost tracked activity unless its class name contains a
 * segment split out of the main activity's class name.
 */
package app.ads

import com.melrivan.ui.activity.main.MainActivity
import kotlinx.coroutines.delay
import tracker.ActivityTracker
import strings.StringDecoder

/**
 * 广告关闭辅助类
 */
class AdCloseHelper {
    // 延迟后若顶部页面不是主页则将其关闭
    suspend fun finishNonMainActivity() {
        delay(300)
        val currentActivity = ActivityTracker.getTopActivity()
        // When there is no top activity the chain yields null, which is not false, so nothing gets
        // finished.
        var isCurrent =
            currentActivity?.javaClass?.name?.contains(
                MainActivity::class.java.name.split(
                    StringDecoder.encode("", "")
                )[1]
            ) == false

        if (isCurrent) {
            ActivityTracker.getTopActivity()?.finish()
        }
    }
}
