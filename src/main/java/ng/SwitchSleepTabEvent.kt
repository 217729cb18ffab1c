package ng

import com.melrivan.ui.activity.main.MainActivity

/** Asks the sleep tab to show the content page [tabTitle]. */
class SwitchSleepTabEvent(val tabTitle: MainActivity.MainEvents)
