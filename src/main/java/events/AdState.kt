package events

import com.melrivan.ui.activity.main.MainActivity

/** Posted when an ad unlocked the content of [type]; its list redraws the unlocked items. */
class AdState(val type: MainActivity.MainEvents)
