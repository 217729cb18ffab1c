/*
 * Home-screen click handler that logs an analytics event and then opens the chat screen with its
 * default arguments.
 */
package com.melrivan.ui.activity.aidoctor

import android.view.View
import strings.StringDecoder
import app.log.Analytics

internal class StartChatClickListener(private val activity: AiDoctorHomeActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        Analytics.instance.log(StringDecoder.decode("", ""), false)
        AiDoctorChatActivity.start(activity)
    }
}
