package events

import com.melrivan.ui.activity.main.MainActivity

/** Posted once the main screen shows [tab]: the page asked for by [event] (and [action]) is to be shown. */
class MainTabSwitchEvent(
    val tab: MainActivity.MainTab,
    val event: MainActivity.MainEvents? = null,
    val action: MainActivity.MainEvents? = null
)
