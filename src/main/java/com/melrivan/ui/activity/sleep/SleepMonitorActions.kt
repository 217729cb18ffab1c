package com.melrivan.ui.activity.sleep

import android.text.format.DateFormat
import android.view.View
import com.melrivan.databinding.LayoutSleepAnalyzingBinding
import com.melrivan.db.SQLDatabase
import com.melrivan.player.PlaybackController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import settings.AppSettings
import time.Clock
import java.util.Date
import kotlin.coroutines.Continuation

// The monitoring page's click actions and its loading task (SleepMonitorActivity.analyzingBinding).

/** Shows when the night being monitored began. */
class AnalyzingLoadTask(
    private val binding: LayoutSleepAnalyzingBinding,
    private val continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val start = SQLDatabase.getInstance().sleepDao().query(AppSettings.currentSleepId)?.startTime
            ?.takeIf { ResourceCallback.isStarted() } ?: Clock.now()
        withContext(Dispatchers.Main) {
            binding.sleepStartTimeTv.text = DateFormat.getTimeFormat(binding.root.context).format(Date(start))
        }
    }
}

/** Closes the music card: the music stops. */
class PlayingCloseAction(private val activity: SleepMonitorActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        PlaybackController.handleStop()
        activity.updateIndicator(activity.analyzingBinding)
    }
}

/** The play controls act when the page's [queued] check finds music to play (both monitoring pages). */
class PlayPauseAction(private val queued: () -> Boolean) : (View) -> Unit {
    override fun invoke(view: View) {
        if (queued()) PlaybackController.togglePlayback()
    }
}

class PlayNextAction(private val queued: () -> Boolean) : (View) -> Unit {
    override fun invoke(view: View) {
        if (queued()) PlaybackController.skipNext()
    }
}

class PlayPreviousAction(private val queued: () -> Boolean) : (View) -> Unit {
    override fun invoke(view: View) {
        if (queued()) PlaybackController.skipPrevious()
    }
}

/** The play-mode icon and its text both step to the next play mode. */
class PlayModeAction : (View) -> Unit {
    override fun invoke(view: View) = PlaybackController.cycleMode()

    companion object {
        val INSTANCE = PlayModeAction()
    }
}

class PlayModeTextAction : (View) -> Unit {
    override fun invoke(view: View) = PlaybackController.cycleMode()

    companion object {
        val INSTANCE = PlayModeTextAction()
    }
}

/** The relax button and the noise card open the sounds (the noise page when a mix is chosen). */
class RelaxAction(private val activity: SleepMonitorActivity) : (View) -> Unit {
    override fun invoke(view: View) = activity.openMusicList()
}

class NoiseLayoutAction(private val activity: SleepMonitorActivity) : (View) -> Unit {
    override fun invoke(view: View) = activity.openMusicList()
}
