package com.melrivan.ui.activity

import app.notification.NotificationRepository
import com.melrivan.model.NoticeTime
import com.melrivan.ui.adapter.NoticeTimeAdapter

class NoticeAddTimeAction(private val activity: NoticeSetEditActivity) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        NoticeSetEditActivity.getDefaultTimes(activity).add(NoticeTime(p1, true))
        NoticeSetEditActivity.persistTimesForDefault(activity, NoticeSetEditActivity.getDefaultTimes(activity))
        NotificationRepository.hasChanges = true
        activity.secondaryAdapter.setList(
            NoticeSetEditActivity.getDefaultTimes(
                activity
            )
        )
        NoticeSetEditActivity.refreshTimes(activity, activity.type, true)
    }
}
