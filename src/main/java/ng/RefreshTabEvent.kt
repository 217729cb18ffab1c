package ng

import com.melrivan.ui.activity.main.MainActivity

/** Asks the main tab [targetRoomId] to reload its content. */
class RefreshTabEvent(val targetRoomId: MainActivity.MainTab)
