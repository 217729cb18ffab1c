package sleepclick

import android.content.Intent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.melrivan.databinding.LayoutSleepHomeBinding
import com.melrivan.ui.activity.record.activity.SleepMyRecordActivity
import com.melrivan.ui.activity.sleep.SleepFaqActivity
import com.melrivan.ui.activity.sleep.SleepFaqDetailActivity
import com.melrivan.ui.activity.sleep.SleepHomeActivity
import com.melrivan.ui.activity.sleep.SleepMusicPlayerActivity
import com.melrivan.ui.activity.sleep.SleepSettingActivity
import com.melrivan.ui.adapter.BaseDataAdapter

// The sleep home page's clicks (SleepHomeActivity); kind 0 is the home page, kind 1 the monitoring or quit page.

/** Home: start a night. Monitoring page's title bar: ask whether to stop (the quit page). */
class StartClickListener(private val activity: SleepHomeActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            activity.startSleep()
        } else {
            activity.analyzingBinding.root.visibility = View.GONE
            activity.quitBinding.root.visibility = View.VISIBLE
        }
    }
}

/** Home: the sleep settings. Quit page: continue the night. */
class SettingClickListener(private val activity: SleepHomeActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) activity.startActivity(Intent(activity, SleepSettingActivity::class.java)) else activity.showAnalyzingPage()
    }
}

/** Home: the night's recorded sounds. Quit page: end the night. */
class RecordClickListener(private val activity: SleepHomeActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) SleepMyRecordActivity.launch(activity) else activity.stopSleep()
    }
}

/** The wake-up button ends the night. */
class SleepClockClickListener(private val activity: SleepHomeActivity, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = activity.stopSleep()
}

class GuideClickListener(private val activity: SleepHomeActivity, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = SleepFaqActivity.start(activity, false)
}

/** The music card opens the player (as TipDismissClickListener's kind 1 does). */
class MusicEntryClickListener(private val activity: SleepHomeActivity, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = SleepMusicPlayerActivity.start(activity)
}

/** The article card opens the article it shows. */
class ArticleClickListener(
    private val activity: SleepHomeActivity,
    private val binding: LayoutSleepHomeBinding,
    kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.viewModel.articles.value?.let { SleepFaqDetailActivity.start(activity, it) }
    }
}

/** The music lists lie in the scroll view: scrolling brings their ad rows into sight, so they are checked again. */
class HomeScrollChangeListener(private val activity: SleepHomeActivity) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val home = activity.binding.layoutSleepHome
        listOf(home.noiseList, home.soothingList, home.focusList).forEach {
            (it.adapter as? BaseDataAdapter<*, *>)?.refreshAdCheck()
        }
    }
}

/** The mask over the monitoring page goes away when tapped. */
object MaskClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.visibility = View.GONE
    }
}

/** The alarm-too-close tip's confirm button starts the night anyway. */
class SleepTipConfirmListener(private val activity: SleepHomeActivity) : () -> Unit {
    override fun invoke() = activity.startWithTip()
}
