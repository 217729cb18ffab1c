/*
 * Works like the per-type time listener, but saves edited lists through persistTimesForDefault, so
 * row toggles and time edits go to the default time list. Each edit still marks
 * NotificationRepository as changed and may open the guide for the activity's type.
 */
package com.melrivan.ui.activity

import app.notification.NotificationRepository
import com.melrivan.model.NoticeTime
import com.melrivan.ui.adapter.NoticeTimeAdapter
import com.melrivan.ui.dialog.NoticeGuideDialog

class NoticeTimeItemSaveListener(
    private val adapter: NoticeTimeAdapter,
    private val activity: NoticeSetEditActivity
) : NoticeTimeAdapter.NoticeTimeListener {
    override fun onSwitchChanged(
        position: Int,
        enabled: Boolean
    ) {
        val changed = adapter.getItem(position) as NoticeTime
        changed.switch = enabled
        NoticeSetEditActivity.persistTimesForDefault(activity, adapter.data as ArrayList<NoticeTime>)
        NotificationRepository.hasChanges = true

        if (enabled) {
            NoticeGuideDialog.showGuide(activity, activity.type)
        }
    }

    override fun onTimeChanged(position: Int, millis: Long) {
        val time = adapter.getItem(position) as NoticeTime
        // Replacing the row rather than mutating it keeps the row's switch value while putting in
        // the new millis.
        adapter.data[position] = NoticeTime(millis, time.switch)
        NoticeSetEditActivity.persistTimesForDefault(activity, adapter.data as ArrayList<NoticeTime>)
        NotificationRepository.hasChanges = true

        NoticeGuideDialog.showGuide(activity, activity.type)
    }
}
