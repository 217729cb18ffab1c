/*
 * Posts a science article notification and, when it is tapped, switches to the health tab and
 * opens the article. execute passes the base check, takes the article from
 * ArticleRepository.getPushArticle, marks it pushed in the database, shows it on the main thread
 * and records the push with saveTime. handleIntent reads the article id from the intent and loads
 * the article in a coroutine before opening its detail screen.
 */
package notify

import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.data.ArticleRepository
import events.NavigationIntent
import tracker.ActivityTracker
import app.logging.CoroutineScopes
import app.logging.logDebugWithTag
import app.notification.PushParams
import app.notification2.ScienceArticleNotification
import strings.StringDecoder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.Ktx
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.save
import com.melrivan.model.NewsShowSource
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.news.ScienceBaseDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SciencePush : BasePushImpl() {
    override val pushType: PushType
        get() = PushObject.SLEEP_SCIENCE

    override suspend fun execute(
        dateSource: PushSource,
        containerId: Long,
        pushParams: PushParams,
    ): Pair<Boolean, Boolean> {
        // A failed base check is returned as is, without fetching an article.
        val result = super.execute(dateSource, containerId, pushParams)
        if (!result.first) return result
        val articles = ArticleRepository.getPushArticle().first
        // With no article available, the case is logged and reported as nothing shown.
        if (articles == null) {
           logDebugWithTag(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            return Pair(false, false)
        }
        // The article is marked as pushed and saved before the notification is shown.
        articles.isPushed = 1
        save(SQLDatabase.getInstance().articlesDao(), articles)
        withContext(Dispatchers.Main) {
            ScienceArticleNotification(Ktx.app, articles).showNotification(
                pushType = this@SciencePush.pushType,
                isAutoCancel = true,
                notice = dateSource,
                vibrateString = key
            )
        }
        saveTime(pushParams.id)
        return Pair(true, true)
    }

    override fun handleIntent(intent: Intent): Boolean {
        super.handleIntent(intent)
        // Id of the article to open; when it is absent or empty, only the tab switch happens.
        val articleId = intent.getStringExtra(StringDecoder.decode("", ""))
        val event = NavigationIntent(MainActivity.MainTab.HEALTH, MainActivity.MainEvents.OPEN_COMMON)
        val core = ApplicationScopeViewModelProvider.eventBusCore
        val name = NavigationIntent::class.java.name
        core.postEvent(name, event)
        if (!TextUtils.isEmpty(articleId)) {
            CoroutineScopes.launch {
                // The id string is parsed as an Int for the lookup, and if no row matches no
                // screen is opened; otherwise the detail screen starts from the current tracked
                // activity.
                SQLDatabase.getInstance().articlesDao().queryFromId(articleId!!.toInt())?.let {
                    ScienceBaseDetailActivity.start(
                        ActivityTracker.currentActivity() as AppCompatActivity,
                        it,
                        NewsShowSource.Push
                    )
                }
            }
        }
        return true
    }
}
