package homeclick

import android.view.View
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.ui.activity.sleep.SleepHomeActivity
import com.melrivan.ui.activity.sleep.SleepMusicListActivity

// The sleep home page's title-bar and list-title clicks (SleepHomeActivity.initView); kind is the caller's branch.

/** The back arrow leaves the page as the back key does. */
class HistoryClickListener(private val activity: SleepHomeActivity, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = activity.onBackPressed()
}

/** A list's "more" title opens the whole category (as NavigationClickListener's kind 1 does for the noises). */
class NoiseMoreClickListener(private val activity: SleepHomeActivity, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = SleepMusicListActivity.start(activity, MusicCategory.NOISE)
}

class SoothingMoreClickListener(private val activity: SleepHomeActivity, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = SleepMusicListActivity.start(activity, MusicCategory.SOOTHING)
}

class AsmrMoreClickListener(private val activity: SleepHomeActivity, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = SleepMusicListActivity.start(activity, MusicCategory.ASMR)
}
