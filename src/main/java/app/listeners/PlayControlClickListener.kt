/*
 * Click listener whose behaviour is chosen by the action code: 1 opens the time picker on the
 * sleep home activity, and any other value recomputes which screen the play control view should
 * open. The two untyped constructor arguments are cast per action, so callers must pass the
 * matching pair or the cast throws ClassCastException.
 */
package app.listeners

import android.view.View
import com.melrivan.databinding.LayoutSleepAnalyzingBinding
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.player.PlaybackController
import com.melrivan.ui.activity.sleep.SleepAnalyzingCallback
import com.melrivan.ui.activity.sleep.SleepHomeActivity
import com.melrivan.ui.fragment.home.view.PlayControlView
import app.log.Analytics
import notice.NoticeKeys
import noise.NoisePlayManager
import strings.StringDecoder

class PlayControlClickListener(
    private val first: Any,
    private val second: Any,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            1 -> {
                val activity = first as SleepHomeActivity
                val binding = second as LayoutSleepAnalyzingBinding
                activity.showPickTimeDialog(SleepAnalyzingCallback(binding))
            }

            else -> {
                val key = first as NoticeKeys
                val view = second as PlayControlView
                // An analytics event is recorded only when the key is MARKED.
                if (key == NoticeKeys.MARKED) Analytics.instance.record(StringDecoder.decode("", ""), false)
                // Playing noise tracks take precedence over music: if any is playing, the control
                // opens the mixer.
                if (NoisePlayManager.instance.playingCount() > 0) {
                    view.openFrom = NoticeKeys.MIXER
                } else if (PlaybackController.instance.isPlaying()) {
                    // The current item's name is parsed as a category id; a null item or name
                    // falls back to id 0, and a non-numeric name throws NumberFormatException.
                    val group = MusicCategory.values().find {
                        it.id == (PlaybackController.instance.currentItem()?.name?.toInt() ?: 0)
                    }

                    when {
                        // A category not listed in these branches, or no match at all, leaves
                        // openFrom at its previous value.
                        group === MusicCategory.MEDITATION -> view.openFrom = NoticeKeys.MEDITATION
                        group === MusicCategory.STORY -> view.openFrom = NoticeKeys.STORY
                        group === MusicCategory.NOISE ||
                                group === MusicCategory.SOOTHING ||
                                group === MusicCategory.ASMR ||
                                group === MusicCategory.CLASSICAL -> view.openFrom = NoticeKeys.MUSIC
                    }
                } else {
                    // With nothing playing, the view reverts to its original source.
                    view.openFrom = view.originOpenFrom
                }
                view.applyOpenFrom(view.openFrom)
            }
        }
    }
}
