/*
 * Handles the dream reminder push. execute checks whether a send is allowed, picks content and
 * posts a notification, and handleIntent reacts when that notification is opened. The first send
 * shows a generic reminder and then clears the persisted shouldNotify flag. Later sends, and any
 * send once dreams are stored locally, show one specific dream with its cover image. Dream choice
 * rotates through AdState's pushed id list, which is reset once every candidate has been pushed.
 */
package notify

import android.content.Intent
import android.text.TextUtils
import app.data.AdState
import app.notification.PushParams
import app.notification2.CommonOneNotification
import app.notification2.DreamRemoteViews
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.melrivan.db.SQLDatabase
import com.melrivan.model.LockType
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import com.melrivan.network.entity.resp.Dream
import com.melrivan.ui.activity.dream.DreamDetailActivity
import com.melrivan.ui.activity.main.MainActivity
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import events.NavigationIntent
import strings.StringDecoder
import tracker.ActivityTracker
import androidx.core.graphics.drawable.toBitmap

class DreamPush : BasePushImpl() {
    // Whether the generic dream reminder may still be shown; persisted in MMKV
    private var shouldNotify: Boolean = run {
        // Read once per instance. It stays true when the key is missing or MMKV throws, so a
        // failed read allows the generic reminder again.
        val flagKey = StringDecoder.decode("", "")
        var value = true
        try {
            val mmkv = MMKV.defaultMMKV()
            value = mmkv.decodeBool(flagKey, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        value
    }

    override fun handleIntent(intent: Intent): Boolean {
        super.handleIntent(intent)
        // The navigation event to the dream section of the relax tab is posted in every case,
        // whether or not a dream id is present.
        val navigationIntent = NavigationIntent(MainActivity.MainTab.RELAX, MainActivity.MainEvents.OPEN_DREAM)
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        core.e(NavigationIntent::class.java.name, navigationIntent)
        // The detail screen opens only when the id is non-empty and not -1, matches a dream in
        // AdState.dreams whose lock is SKIP, and a top activity exists. Otherwise only the
        // navigation event applies.
        val dreamId = intent.getStringExtra(StringDecoder.decode("", ""))
        // An id of -1 means no specific dream to open
        if (!TextUtils.isEmpty(dreamId) && !(dreamId != null && dreamId.toInt() == -1)) {
            ActivityTracker.topActivity()?.let { act ->
                val id = dreamId!!.toLong()
                AdState.dreams.find { it.id == id }?.let { dream ->
                    if (dream.lock() == LockType.SKIP) {
                        DreamDetailActivity.start(act, dream, DreamDetailActivity.From.NOTIFICATION)
                    }
                }
            }
        }
        // The intent is reported as handled on every path.
        return true
    }

    override suspend fun execute(pushSource: PushSource, pushType: Long, pushConfig: PushParams): Pair<Boolean, Boolean> {
        // When evaluateSend's first value is false, its pair is returned unchanged and no dreams
        // are loaded.
        val result = evaluateSend(pushSource, pushType, pushConfig)
        if (!result.first) return result
        var dreams: List<Dream> = AdState.loadDreams()
        val dreamIds = SQLDatabase.getInstance().dreamDao().queryAllDreamIds().orEmpty()
        // The generic branch runs only while no dream ids are stored locally and the flag is still
        // true.
        if (dreamIds.isNotEmpty() || !shouldNotify) {
            // Prefer dreams not stored locally, then those not pushed yet
            val filteredDreams: MutableList<Dream> = dreams.filter { dream ->
                !dreamIds.contains(dream.id)
            }.toMutableList()
            // If every loaded dream is stored locally, all of them become candidates again.
            if (filteredDreams.isEmpty()) {
                filteredDreams.addAll(dreams)
            }
            val unpushedDreams = filteredDreams.filter { dream ->
                !AdState.pushedIds.contains(dream.id.toString())
            }
            // When every candidate was already pushed, the history is cleared and dreams stays the
            // full loaded list, so the first loaded dream is chosen. Example: loaded [1,2,3],
            // local {1} and pushed {2,3} give candidates [2,3], none unpushed, so the history is
            // reset and dream 1 is shown.
            if (unpushedDreams.isEmpty()) {
                AdState.setPushedIds(ArrayList())
            } else {
                dreams = unpushedDreams
            }
            // An empty loaded list ends the call with (false, true) and no notification.
            val selectedDream = dreams.firstOrNull() as Dream? ?: return Pair(false, true)
            try {
                // Waits for a 200 by 200 bitmap. Any load failure falls back to the moon drawable
                // as the cover.
                val bitmap = Glide.with(Ktx.n.b())
                    .asBitmap()
                    .load(selectedDream.imgUrl)
                    .submit(200, 200)
                    .get()
                selectedDream.coverBmp = WeakReference(bitmap)
            } catch (e: Exception) {
                val moonDrawable = Ktx.n.b().getDrawable(R.drawable.home_moon)
                selectedDream.coverBmp = WeakReference(moonDrawable!!.toBitmap())
            }
            // Recorded before showing, so the next call skips this dream.
            AdState.addPushedId(selectedDream.id.toString())
            // Notification display and saveTime run on the main dispatcher.
            withContext(Dispatchers.Main) {
                DreamRemoteViews(Ktx.n.b(), selectedDream).showNotification(
                    pushType = this@DreamPush.pushType,
                    isAutoCancel = true,
                    notice = pushSource,
                    vibrateString = key
                )
                saveTime(pushConfig.id)
            }
        } else {
            withContext(Dispatchers.Main) {
                val context = Ktx.n
                val title = context.b().getString(R.string.blood_pressure_Push_Dream)
                val button = context.b().getString(R.string.blood_pressure_ViewNow)
                CommonOneNotification(
                    context = context.b(),
                    cover = R.drawable.home_moon,
                    title = title,
                    buttonName = button,
                    buttonBg = R.drawable.b1_dream
                ).showNotification(
                    pushType = this@DreamPush.pushType.copy().apply {
                        // Content is set on the copy() result, not on pushType itself.
                        content = StringDecoder.decode("", "")
                    },
                    isAutoCancel = true,
                    notice = pushSource,
                    vibrateString = key
                )
                saveTime(pushConfig.id)
                // Cleared and persisted after the generic reminder is shown, so later calls take
                // the specific-dream branch. If the write fails, the flag is false only for this
                // instance.
                shouldNotify = false
                val flagKey = StringDecoder.decode("", "")
                try {
                    val mmkv = MMKV.defaultMMKV()
                    mmkv.encode(flagKey, shouldNotify)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Both branches that post a notification return (true, true).
        return Pair(true, true)
    }

    override val pushType: PushType
        get() = PushObject.SLEEP_DREAMS

}
