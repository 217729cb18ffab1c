/*
 * Adds a new enabled notice time to the activity's default time list, then saves that list and
 * marks the notification settings as changed. It then refreshes the secondary adapter and the
 * activity's time display for its current type.
 */
package com.melrivan.ui.activity

import app.notification.NotificationRepository
import com.melrivan.model.NoticeTime
import com.melrivan.ui.adapter.NoticeTimeAdapter

class NoticeAddTimeAction(private val activity: NoticeSetEditActivity) : (Long) -> Unit {
    override fun invoke(time: Long) {
        NoticeSetEditActivity.getDefaultTimes(activity).add(NoticeTime(time, true))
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
