package com.melrivan.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.common.TimeUtils
import app.common.DateFormatter
import app.data.NoticeType
import app.data.getTypeLabel
import app.data.getTypeName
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

    val type: NoticeType by lazy {
        when (intent.getIntExtra(StringDecoder.decode("", ""), NoticeType.PRIMARY.ordinal)) {
            1 -> NoticeType.PRIMARY
            NoticeType.SECONDARY.ordinal -> NoticeType.SECONDARY
            else -> NoticeType.TERTIARY
        }
    }

    private val typeList: ArrayList<NoticeTime> by lazy { NotificationRepository.loadNotices(type) }

    // Seeds two default times (7 and 13) when the stored list is still empty
    private val defaultTimes: ArrayList<NoticeTime> by lazy {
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

    private val primaryAdapter: NoticeTimeAdapter by lazy {
        NoticeTimeAdapter().apply { timeListener = NoticeTimeItemListener(this, this@NoticeSetEditActivity); setItems(typeList) }
    }
    private val secondaryAdapter: NoticeTimeAdapter by lazy {
        NoticeTimeAdapter().apply { timeListener = NoticeTimeItemSaveListener(this, this@NoticeSetEditActivity); setItems(defaultTimes) }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_Edite))
        binding.apply {
            divider.visibility = View.GONE
            primaryList.adapter = primaryAdapter
            if (divider.visibility == View.VISIBLE) {
                secondaryList.adapter = secondaryAdapter
            }
            startDate.setDebouncedClickListener {
                Companion.trackDateClick(this@NoticeSetEditActivity, type, false)
                DateSelectDialog(System.currentTimeMillis(), DateSelectDialog.Mode.SINGLE, StartDateSelectAction(this@NoticeSetEditActivity)).apply {
                    show(supportFragmentManager)
                }
            }
            endDate.setDebouncedClickListener {
                Companion.trackDateClick(this@NoticeSetEditActivity, type, true)
                DateSelectDialog(System.currentTimeMillis(), DateSelectDialog.Mode.SINGLE, NoticeAddTimeAction(this@NoticeSetEditActivity)).apply {
                    show(supportFragmentManager)
                }
            }
        }
    }

    companion object {
        fun trackDateClick(activity: NoticeSetEditActivity, type: NoticeType, isAdd: Boolean) {
            if (isAdd) {
                Analytics.trackEventWithParam(StringDecoder.decode("", ""), Pair(StringDecoder.decode("", ""), type.getTypeLabel()))
            } else {
                Analytics.trackEventWithParam(StringDecoder.decode("", ""), Pair(StringDecoder.decode("", ""), type.getTypeName()))
            }
        }
        fun trackDateChange(activity: NoticeSetEditActivity, type: NoticeType, isAdd: Boolean) {
            if (isAdd) {
                Analytics.trackEventWithParam(StringDecoder.decode("", ""), Pair(StringDecoder.decode("", ""), type.getTypeLabel()))
            } else {
                Analytics.trackEventWithParam(StringDecoder.decode("", ""), Pair(StringDecoder.decode("", ""), type.getTypeName()))
            }
        }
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
    }

    class NoticeSetEditStarter {
        fun start(activity: AppCompatActivity, type: NoticeType) {
            Intent(activity, NoticeSetEditActivity::class.java).run {
                putExtra(StringDecoder.decode("", ""), type.ordinal)
                activity.startActivity(this)
            }
        }
    }
}
