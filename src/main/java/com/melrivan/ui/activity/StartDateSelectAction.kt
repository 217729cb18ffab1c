package com.melrivan.ui.activity

import app.notification.NotificationRepository
import com.melrivan.model.NoticeTime

/** Adds the picked time to the page's own reminder list (the first list), saves it and reschedules. */
class StartDateSelectAction(private val activity: NoticeSetEditActivity) : (Long) -> Unit {
    override fun invoke(time: Long) {
        activity.typeList.add(NoticeTime(time, true))
        NoticeSetEditActivity.persistTimesForType(activity, activity.typeList)
        NotificationRepository.hasChanges = true
        activity.primaryAdapter.setList(activity.typeList)
        NoticeSetEditActivity.refreshTimes(activity, activity.type, false)
    }
}
