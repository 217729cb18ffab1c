package events

import com.melrivan.ui.activity.main.MainActivity

/**
 * Posted on the application bus to make the main screen show [tab]; [event] (and [action]) then tell the
 * page inside that tab which of its own pages to show.
 */
class NavigationIntent(
    val tab: MainActivity.MainTab,
    val event: MainActivity.MainEvents? = null,
    val action: MainActivity.MainEvents? = null
)
