/*
 * Handles a tap by logging two analytics events and then posting a NavigationIntent for the RELAX
 * tab with the NOISE and NOISE_ALL events on the application-wide event bus, so that whichever
 * observer is subscribed to that event name carries out the navigation.
 */
package com.melrivan.ui.view.noise

import strings.StringDecoder

import app.log.Analytics
import android.view.View
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.ui.activity.main.MainActivity
import events.NavigationIntent

object ClickAction : Function1<View, Unit> {
    override fun invoke(view: View) {
        Analytics.logEvent(StringDecoder.g("", ""), false)
        Analytics.logGtagEvent(StringDecoder.g("", ""), StringDecoder.g("", "") to StringDecoder.g("", ""))
        val intent = NavigationIntent(
            MainActivity.MainTab.RELAX,
            MainActivity.MainEvents.NOISE,
            MainActivity.MainEvents.NOISE_ALL
        )
        val core = ApplicationScopeViewModelProvider.eventBusCore
        // The bus key is the fully qualified class name, so observers must subscribe under the
        // same name to receive this intent.
        val name = NavigationIntent::class.java.name
        core.postEvent(name, intent)
    }
}
