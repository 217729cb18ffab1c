/*
 * Builds a quiz promotion notification from one QuizModuleList. Each of the four layout builders
 * calls loadCover with a dp size and corner radius of its own: 38/8 for compact and heads-up,
 * 65/12 for content, and 48/10 for big. No target activity is returned, and createExtras carries
 * only the quiz id.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.util.BitmapUtils
import display.DisplayUtils
import strings.StringDecoder
import app.notification.BaseNotification
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.network.entity.resp.QuizModuleList

class QuizNotification(
    val context: Context,
    val quiz: QuizModuleList
) : BaseNotification(context) {

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_test_64)
            .apply {
                loadCover(this, 38, 38, 8)
            }
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_test_normal)
            .apply {
                loadCover(this, 65, 65, 12)
            }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_test_head)
            .apply {
                loadCover(this, 38, 38, 8)
            }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_test_normal_31)
            .apply {
                loadCover(this, 48, 48, 10)
            }
    }

    /**
     * width, height and cornerRadius are in dp and are converted to pixels here. The title is
     * always set. The cover is set only when coverBmp, its get() result and the rounded bitmap are
     * all non-null; otherwise iv_cover keeps what the layout defines.
     */
    fun loadCover(
        views: RemoteViews,
        width: Int,
        height: Int,
        cornerRadius: Int
    ) {

        views.setTextViewText(R.id.tv_name, quiz.title)

        quiz.coverBmp?.get()?.run {
            // The same pixel radius is passed for both corner arguments, so the corners come out
            // symmetric.
            BitmapUtils.createRoundedBitmap(
                this,
                DisplayUtils.dpToPx(context, width),
                DisplayUtils.dpToPx(context, height),
                DisplayUtils.dpToPx(context, cornerRadius),
                DisplayUtils.dpToPx(context, cornerRadius)
            )?.run {
                views.setImageViewBitmap(
                    R.id.iv_cover,
                    this
                )
            }
        }
    }

    override fun createExtras(): Bundle {
        val bundle = Bundle()
        // The id is stored as a String under the decoded key, so readers must fetch it with
        // getString.
        bundle.putString(
            StringDecoder.decode("", ""), quiz.id.toString()
        )
        return bundle
    }
}
