/*
 * Click handler for the strip's "more" link, shared as one stateless object. It logs an analytics
 * event carrying one key-value pair and sets an analytics property to false. It then builds a
 * NavigationIntent for the RELAX tab from the story section and passes it on with the
 * application-scoped bus and its class name.
 */
package com.melrivan.ui.story.view

import android.view.View
import app.log.Analytics
import androidx.exifinterface.media.a_2
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.ui.activity.main.MainActivity
import events.NavigationIntent
import strings.StringDecoder

object ShowTipAction : (View) -> Unit {
    override fun invoke(view: View) {
        Analytics.logEvent(
            StringDecoder.decode("", ""),
            Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        )
        Analytics.setProperty(StringDecoder.decode("", ""), false)
        val event = NavigationIntent(MainActivity.MainTab.RELAX, MainActivity.MainEvents.STORY)
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        val name = NavigationIntent::class.java.name
        a_2.m("", "", name, core, name, event)
    }
}
