/*
 * Handles the bedtime meditation push, both when its notification intent is opened and when a
 * scheduled send runs. handleIntent posts a navigation to the relax tab's meditation section on
 * the application event bus, then opens a meditation's details page when it is found and unlocked.
 * execute checks the send conditions and remote config, then picks a meditation not yet selected
 * or played. It marks that meditation played, loads a cover bitmap and shows the notification on
 * the main thread. The send time is recorded only after a notification is shown.
 */
package notify

import android.content.Intent
import androidx.exifinterface.media.a_2
import app.util.BitmapUtils
import tracker.ActivityTracker
import app.logging.logDebugWithTag
import events.NavigationIntent
import app.notification.PushParams
import app.notification2.MeditationNotify
import app.retry.shouldRetry
import app.sync.RemoteConfig
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.melrivan.model.LockType
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import com.melrivan.network.entity.resp.MeditationEntity
import com.melrivan.repository.MeditationRepository
import com.melrivan.repository.MeditationRepository.MeditationCategory
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.meditation.MeditationDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * 睡前冥想推送。
 */
class MeditationPushHandler : BasePushImpl() {
    override fun handleIntent(intent: Intent): Boolean {
        super.handleIntent(intent)
        val idExtra = intent.getStringExtra(StringDecoder.decode("", ""))
        val navigation = NavigationIntent(MainActivity.MainTab.RELAX, MainActivity.MainEvents.MEDITATION)
        val eventBus = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        val eventName = NavigationIntent::class.java.name
        a_2.m("", "", eventName, eventBus, eventName, navigation)
        // The details page is opened only when some activity is currently tracked; otherwise only
        // the navigation event has been posted.
        val activity = ActivityTracker.currentActivity()
        if (activity != null) {
            // The id extra must be present and numeric, or this line throws.
            val meditationId = idExtra!!.toInt()
            // 先在第一个列表中查找，找不到再查第二个列表
            val entity = MeditationRepository.guideMeditations.getAll().firstOrNull { it.id == meditationId }
                ?: MeditationRepository.otherMeditations.getAll().firstOrNull { it.id == meditationId }
            // Locked or unknown meditations fall through to the same true result without opening
            // details; category may be null when no category type matches.
            if (entity != null && entity.lock() == LockType.SKIP) {
                val category = MeditationCategory.values().firstOrNull { it.type == entity.type }
                MeditationDetailsActivity.start(activity, category, entity.id)
                return true
            }
            return true
        }
        // Every path reports the intent as handled.
        return true
    }

    override suspend fun execute(
        source: PushSource,
        delta: Long,
        cron: PushParams,
    ): Pair<Boolean, Boolean> {
        // The first value decides whether to show now; the second is passed back as the continue
        // flag whenever showing is refused.
        val (shouldShow, shouldContinue) = evaluateSend(source, delta, cron)
        if (!shouldShow) return Pair(false, shouldContinue)
        // A disabled remote config suppresses the push but still returns true as the continue
        // flag.
        if (!RemoteConfig.isEnabled()) {
            logDebugWithTag(
                StringDecoder.decode("", "") + this.pushType.funName,
                StringDecoder.decode("", ""),
            )
            return Pair(false, true)
        }
        val meditationList = ArrayList<MeditationEntity>()
        meditationList.addAll(MeditationRepository.getMeditationEntities(MeditationCategory.GUIDE_MEDITATION).orEmpty())
        meditationList.addAll(MeditationRepository.getMeditationEntities(MeditationCategory.SLEEP_MEDITATION).orEmpty())
        val filterList1 = ArrayList<MeditationEntity>()
        for (e in meditationList) {
            if (!MeditationRepository.selectedIds.contains(e.id.toString())) {
                filterList1.add(e)
            }
        }
        // Falls back to the full list when every meditation is already selected, so selection
        // alone never empties the pool.
        if (filterList1.isEmpty()) filterList1.addAll(meditationList)
        val filterList2 = ArrayList<MeditationEntity>()
        for (e in filterList1) {
            if (!MeditationRepository.playedIds.contains(e.id.toString())) {
                filterList2.add(e)
            }
        }
        // The fallback here is the full list, not filterList1. Example: A, B and C, with A
        // selected and B and C played, give filterList1 {B, C}. filterList2 is then empty, so the
        // filter is cleared and A is picked.
        if (filterList2.isEmpty()) {
            MeditationRepository.clearFilter(ArrayList())
            filterList2.addAll(meditationList)
        }
        val item = filterList2.firstOrNull()
        // Null only when both categories return no meditations at all.
        if (item == null) {
            logDebugWithTag(
                this.pushType.funName + StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
            )
            return Pair(false, shouldRetry(Ktx.app))
        }
        // Marked played before the cover loads, so a failed load still advances the rotation.
        MeditationRepository.markPlayed(item.id.toString())
        // The blocking 200x200 Glide load runs in this coroutine's current context; any exception
        // swaps in the bundled meditation drawable.
        item.coverBmp = try {
            WeakReference(
                Glide.with(Ktx.app).asBitmap().load(item.iconUrl).submit(200, 200).get()
            )
        } catch (e: Exception) {
            val drawable = Ktx.app.getDrawable(R.drawable.entrance_meditation)!!
            val bmp = BitmapUtils.drawableToBitmap(drawable)
            WeakReference(bmp)
        }
        // The notification is shown and the time saved on the main thread.
        withContext(Dispatchers.Main) {
            MeditationNotify(Ktx.app, item).showNotification(pushType, true, source, key)
            saveTime(cron.id)
        }
        return Pair(true, true)
    }

    override val pushType: PushType get() = PushObject.SLEEP_MEDITATION
}
