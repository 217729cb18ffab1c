/*
 * Lets the user edit the notice times for one notice category, chosen from an int extra at launch.
 * The category decides which stored list fills the main time list and which settings slots the
 * companion's persistence helpers write to. Each add button logs an event and opens a single-date
 * dialog whose result goes to an action object given this activity. Launching goes through start,
 * which writes the extra that type reads.
 */
package com.melrivan.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.common.TimeUtils
import app.common.DateFormatter
import app.data.NoticeType
import app.log.Analytics
import app.logging.setDebouncedClickListener
import app.notification.NotificationRepository
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityNoticeEditBinding
import com.melrivan.model.NoticeTime
import com.melrivan.ui.adapter.NoticeTimeAdapter
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.dialog.DateSelectDialog
import settings.AppSettings

class NoticeSetEditActivity : ToolbarActivity<BaseViewModel, ActivityNoticeEditBinding>() {

    /**
     * Reads the launch extra once and folds it into three cases: PRIMARY or PRESSURE give PRIMARY,
     * SECONDARY or HEART_RATE give SECONDARY, and any other ordinal gives TERTIARY. With no extra,
     * the default PRIMARY ordinal applies, so a plain launch edits PRIMARY; an extra of
     * HEART_RATE.ordinal yields SECONDARY.
     */
    val type: NoticeType by lazy {
        when (intent.getIntExtra(StringDecoder.decode("", ""), NoticeType.PRIMARY.ordinal)) {
            NoticeType.PRIMARY.ordinal, NoticeType.PRESSURE.ordinal -> NoticeType.PRIMARY
            NoticeType.SECONDARY.ordinal, NoticeType.HEART_RATE.ordinal -> NoticeType.SECONDARY
            else -> NoticeType.TERTIARY
        }
    }

    /**
     * Loaded for the folded type on first read, which happens when primaryAdapter is built in
     * initViews.
     */
    val typeList: ArrayList<NoticeTime> by lazy { NotificationRepository.loadNotices(type) }

    // Seeds two default times (7 and 13) when the stored list is still empty
    private val defaultTimes: ArrayList<NoticeTime> by lazy {
        // Only PRIMARY uses the primary list; SECONDARY and TERTIARY both take the secondary
        // branch, and seeded entries go straight to the matching save call.
        if (type == NoticeType.PRIMARY) {
            AppSettings.primaryNoticeTimes.apply {
                if (isEmpty()) {
                    add(NoticeTime(DateFormatter.timeAt(7), true))
                    add(NoticeTime(DateFormatter.timeAt(13), true))
                    AppSettings.savePrimaryDefaults(this)
                }
            }
        } else {
            AppSettings.secondaryNoticeTimes.apply {
                if (isEmpty()) {
                    add(NoticeTime(DateFormatter.timeAt(7), true))
                    add(NoticeTime(DateFormatter.timeAt(13), true))
                    AppSettings.saveSecondaryDefaults(this)
                }
            }
        }
    }

    val primaryAdapter: NoticeTimeAdapter by lazy {
        // Its listener receives both this adapter and the activity.
        NoticeTimeAdapter().apply { timeListener = NoticeTimeItemListener(this, this@NoticeSetEditActivity); setList(typeList) }
    }
    val secondaryAdapter: NoticeTimeAdapter by lazy {
        NoticeTimeAdapter().apply { timeListener = NoticeTimeItemSaveListener(this, this@NoticeSetEditActivity); setList(defaultTimes) }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_Edite))
        binding.apply {
            layoutTake.visibility = View.GONE
            // Touching primaryAdapter here resolves type, then loads typeList, then builds the
            // adapter.
            viewListMeasure.adapter = primaryAdapter
            if (layoutTake.visibility == View.VISIBLE) {
                viewListTake.adapter = secondaryAdapter
            }
            // Reports with isAdd false, then opens a single-date picker seeded with the current
            // time; StartDateSelectAction receives the pick.
            ivAddBg.setDebouncedClickListener {
                Companion.trackDateClick(this@NoticeSetEditActivity, type, false)
                DateSelectDialog(System.currentTimeMillis(), DateSelectDialog.Mode.SINGLE, StartDateSelectAction(this@NoticeSetEditActivity)).apply {
                    show(supportFragmentManager)
                }
            }
            // Reports with isAdd true and hands the pick to NoticeAddTimeAction instead.
            ivTakeAddBg.setDebouncedClickListener {
                Companion.trackDateClick(this@NoticeSetEditActivity, type, true)
                DateSelectDialog(System.currentTimeMillis(), DateSelectDialog.Mode.SINGLE, NoticeAddTimeAction(this@NoticeSetEditActivity)).apply {
                    show(supportFragmentManager)
                }
            }
        }
    }

    companion object {
        /**
         * Sends one event carrying the type label; isAdd picks between the two calls, matching the
         * two buttons in initViews.
         */
        fun trackDateClick(activity: NoticeSetEditActivity, type: NoticeType, isAdd: Boolean) {
            if (isAdd) {
                Analytics.trackEventWithParam(StringDecoder.decode("", ""), Pair(StringDecoder.decode("", ""), type.getTypeLabel()))
            } else {
                Analytics.trackEventWithParam(StringDecoder.decode("", ""), Pair(StringDecoder.decode("", ""), type.getTypeLabel()))
            }
        }
        fun trackDateChange(activity: NoticeSetEditActivity, type: NoticeType, isAdd: Boolean) {
            if (isAdd) {
                Analytics.trackEventWithParam(StringDecoder.decode("", ""), Pair(StringDecoder.decode("", ""), type.getTypeLabel()))
            } else {
                Analytics.trackEventWithParam(StringDecoder.decode("", ""), Pair(StringDecoder.decode("", ""), type.getTypeLabel()))
            }
        }
        /**
         * Routes the times to the settings slot of the activity's type, each branch pairing a save
         * with a clear; SECONDARY is the final else.
         */
        fun persistTimesForType(activity: NoticeSetEditActivity, times: ArrayList<NoticeTime>) {
            if (activity.type == NoticeType.TERTIARY) {
                AppSettings.saveTertiaryTimes(times)
                AppSettings.clearTertiaryTimes()
            } else if (activity.type == NoticeType.PRIMARY) {
                AppSettings.savePrimaryTimes(times)
                AppSettings.clearPrimaryTimes()
            } else {
                AppSettings.clearSecondaryTimes()
                AppSettings.saveSecondaryTimes(times)
            }
        }
        /**
         * Every type except PRIMARY, TERTIARY included, writes the secondary defaults, mirroring
         * the branch in defaultTimes.
         */
        fun persistTimesForDefault(activity: NoticeSetEditActivity, times: ArrayList<NoticeTime>) {
            if (activity.type == NoticeType.PRIMARY) {
                AppSettings.savePrimaryDefaults(times)
                AppSettings.clearPrimaryTimes()
            } else {
                AppSettings.clearSecondaryTimes()
                AppSettings.saveSecondaryDefaults(times)
            }
        }
        val starter = NoticeSetEditStarter()
        fun start(activity: AppCompatActivity, type: NoticeType) = starter.start(activity, type)
        /**
         * Exposes the private list; the first call runs the seeding in defaultTimes.
         */
        fun getDefaultTimes(activity: NoticeSetEditActivity) = activity.defaultTimes
        /**
         * Only records the change event through trackDateChange; no list is reloaded.
         */
        fun refreshTimes(activity: NoticeSetEditActivity, type: NoticeType, isAdd: Boolean) = trackDateChange(activity, type, isAdd)
    }

    class NoticeSetEditStarter {
        fun start(activity: AppCompatActivity, type: NoticeType) {
            Intent(activity, NoticeSetEditActivity::class.java).run {
                // Sends the raw ordinal, which type maps back on arrival, so this extra key and
                // the one read there must stay the same.
                putExtra(StringDecoder.decode("", ""), type.ordinal)
                activity.startActivity(this)
            }
        }
    }
}
