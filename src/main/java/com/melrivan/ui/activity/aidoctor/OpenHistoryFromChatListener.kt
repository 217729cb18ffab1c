/*
 * Chat-screen click handler that logs an analytics event and then opens the conversation history
 * screen, ignoring the clicked view.
 */
package com.melrivan.ui.activity.aidoctor

import android.view.View
import strings.StringDecoder
import app.log.Analytics

internal class OpenHistoryFromChatListener(private val activity: AiDoctorChatActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        Analytics.instance.log(
            StringDecoder.decode("", ""),
            false
        )
        AiDoctorHistoryActivity.start(activity)
    }
}
