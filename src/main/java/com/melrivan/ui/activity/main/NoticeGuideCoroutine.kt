/*
 * Decides whether the main screen shows the notice guide dialog. It reads the last time the guide
 * was shown from MMKV and compares it, the install time and the launch count against the current
 * clock. When they allow it, it shows STNoticeGuideDialog and stores the current time. Otherwise
 * it reports false through NoticeGuideResultAction.
 */
package com.melrivan.ui.activity.main

import analytics.AnalyticsTracker
import strings.StringDecoder
import com.melrivan.ui.dialog.NoticeGuideDialog
import com.melrivan.ui.dialog.STNoticeGuideDialog
import settings.AppSettings
import app.common.MmkvStore
import app.common.TimeUtils
import time.Clock

suspend fun showNoticeGuide(activity: MainActivity) {
    val lastShown = MmkvStore.getLongOrZero(
        StringDecoder.decode("", ""),
        true
    )

    // The guide is shown at most once a day
    val isShow: Boolean? = if (!TimeUtils.isSameDay(Clock.now(), lastShown) &&
        (!TimeUtils.isSameDay(Clock.now(), AppSettings.installTime()) || AppSettings.launchCount == 2L)
    ) {
        // NoticeGuideResultAction is handed to the dialog as its result callback.
        val dialog = STNoticeGuideDialog(NoticeGuideResultAction)
        dialog.showDialog(activity.supportFragmentManager)
        // The time is stored right after showing, so a later call on the same day fails the first
        // check and takes the else branch.
        MmkvStore.putLong(
            StringDecoder.decode("", ""),
            Clock.now(),
            true
        )
        true
    } else {
        NoticeGuideResultAction(false)
        false
    }

    if (isShow != null) {
        return
    }

    val result = NoticeGuideDialog.checkShowGuideOne(
        activity,
        null,
        NoticeGuideDismissAction
    )

    if (!result) {
        AnalyticsTracker.track(AnalyticsTracker.TrackEvent.NOTICE_GUIDE)
    }
}
