package event

import com.melrivan.ui.activity.main.MainActivity

/** Posted by the main screen each time its shown tab changes to [tab]. */
class MainTabEvent(val tab: MainActivity.MainTab)
