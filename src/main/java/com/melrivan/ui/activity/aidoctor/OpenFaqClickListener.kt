/*
 * Click handler on the AI doctor home screen that logs an analytics event, then starts the FAQ
 * activity with an integer extra of 0.
 */
package com.melrivan.ui.activity.aidoctor

import android.content.Intent
import android.view.View
import strings.StringDecoder
import app.log.Analytics

internal class OpenFaqClickListener(private val activity: AiDoctorHomeActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        Analytics.instance.log(StringDecoder.decode("", ""), false)
        val intent = Intent(activity, AiDoctorFaqActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), 0)
        activity.startActivity(intent)
    }
}
