/*
 * Handles the test shortcut click: logs the click, builds a navigation intent for the test tab,
 * and passes it on with the application event bus and the event's class name.
 */
package com.melrivan.ui.fragment.home

import strings.StringDecoder

import app.log.Analytics
import android.view.View
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.melrivan.ui.activity.main.MainActivity
import events.NavigationIntent

object SleepQualityClickHandler : (View) -> Unit {

    override fun invoke(view: View) {
        Analytics.logClick(StringDecoder.g("", ""), false)
        // The intent pairs the target main tab with the event it should open, here TEST and
        // OPEN_TEST.
        val event = NavigationIntent(MainActivity.MainTab.TEST, MainActivity.MainEvents.OPEN_TEST)
        val core = ApplicationScopeViewModelProvider.eventBusCore
        val name = NavigationIntent::class.java.name
        androidx.exifinterface.media.a_2.m("", "", name, core, name, event)
    }
}
