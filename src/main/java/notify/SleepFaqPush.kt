/*
 * Handles the sleep FAQ push in the same shape as SleepArticlesPush. It differs in pushType, in
 * passing true to getPushData, and in the navigation event sent on open. execute gates on the base
 * result, takes an item from SleepArticlesRepository, adds its id to the blocked ids, shows a
 * SleepArticleNotification on the main thread and saves the time. handleIntent sends the user to
 * the sleep tab and, given an id extra, opens that item's detail screen.
 */
package notify

import strings.StringDecoder

import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.data.SleepArticlesRepository
import app.logging.CoroutineScopes
import app.logging.logDebugWithTag
import events.NavigationIntent
import app.notification.PushParams
import app.notification2.SleepArticleNotification
import tracker.ActivityTracker
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.melrivan.model.NewsShowSource
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import com.melrivan.ui.activity.main.MainActivity.MainTab
import com.melrivan.ui.activity.main.MainActivity.MainEvents
import com.melrivan.ui.activity.sleep.SleepFaqDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SleepFaqPush : BasePushImpl() {
    override val pushType: PushType
        get() = PushObject.SLEEP_ARTICLE_FAQ

    override suspend fun execute(
        method: PushSource,
        type: Long,
        pushParams: PushParams
    ): Pair<Boolean, Boolean> {
        val passParams = super.execute(method, type, pushParams)
        // When the base check fails, its pair is returned without touching the repository.
        if (passParams.first) {
            SleepArticlesRepository.getPushData(true)?.also {
                // Add this article's id to the repository's id list
                SleepArticlesRepository.setBlockedIds(ArrayList(SleepArticlesRepository.blockedIds).also { ids ->
                    ids.add(
                        it.id.toString()
                    )
                })

                // Built and shown on Dispatchers.Main; the coroutine resumes here before saveTime
                // runs.
                withContext(Dispatchers.Main) {
                    val notification = SleepArticleNotification(Ktx.n.b(), it)
                    notification.showNotification(
                        pushType,
                        true,
                        method,
                        key
                    )
                }
                saveTime(pushParams.id)
                return true to true
            } ?: run {
                logDebugWithTag(StringDecoder.g("", "") + pushType.funName, StringDecoder.g("", ""))
                // Both flags are false when getPushData returned null.
                return false to false
            }
        }
        return passParams
    }

    override fun handleIntent(intent: Intent): Boolean {
        // The base handler runs first; the navigation event then asks for MainEvents.SHOW_SLEEP
        // rather than the article push's SHOW_SLEEP_CONTENT.
        super.handleIntent(intent)
        // Optional string extra; when non-empty it is parsed with toInt as the id passed to
        // getItem.
        val bundle = intent.getStringExtra(StringDecoder.g("", ""))
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore)
            .e(
                NavigationIntent::class.java.name,
                NavigationIntent(MainTab.SLEEP, MainEvents.SHOW_SLEEP)
            )

        if (!TextUtils.isEmpty(bundle)) {
            CoroutineScopes.uiScope.launch {
                SleepArticlesRepository.getItem(bundle!!.toInt())?.let {
                    SleepFaqDetailActivity.startWithSource(
                        ActivityTracker.currentAtivity() as AppCompatActivity, it, NewsShowSource.Push
                    )
                }
            }
        }
        // Reports the intent as handled even when no id is given or the item is missing.
        return true
    }
}
