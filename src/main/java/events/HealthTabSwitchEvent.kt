package events

import com.melrivan.ui.activity.main.MainActivity

/** Asks the health tab to show the content page [tab]. */
class HealthTabSwitchEvent(val tab: MainActivity.MainEvents)
