/*
 * Home-screen click handler that logs an analytics event and then opens the conversation history
 * screen; the clicked view is ignored.
 */
package com.melrivan.ui.activity.aidoctor

import android.view.View
import strings.StringDecoder
import app.log.Analytics

internal class OpenHistoryClickListener(private val activity: AiDoctorHomeActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        Analytics.instance.log(StringDecoder.decode("", ""), false)
        AiDoctorHistoryActivity.start(activity)
    }
}
