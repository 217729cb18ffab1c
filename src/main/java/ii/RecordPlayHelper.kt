/*
 * Binds each recording row and drives playback through the shared AudioPlayer instance: a play tap
 * seeks to the bean's saved position and starts its uri with a new Listener. Listener callbacks
 * find the row by uri in the host's data, change the bean inside the RecyclerView's post, and
 * redraw the row only while its view holder is attached. setup must run before bindRecord, because
 * context and host are lateinit.
 */
package ii

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.audio.AudioPlayer
import app.audio.PlaybackListener
import app.common.TimeUtils
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.db.SQLDatabase
import com.melrivan.model.SleepRecordPlayBean
import com.melrivan.ui.widget.PlayVoiceButton
import com.melrivan.ui.widget.PlayVoiceButtonBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Binds the rows of recorded sounds (item_sleep_record) of a [RecordPlayHost]'s list: their time and length,
 * the play button, which plays the recording with [AudioPlayer] and shows its progress, and the collect button.
 */
class RecordPlayHelper {
    private lateinit var context: Context
    private lateinit var host: RecordPlayHost
    var source = 0

    fun setup(context: Context, source: Int, host: RecordPlayHost) {
        this.context = context
        this.source = source
        this.host = host
    }

    fun bindRecord(holder: BaseViewHolder, bean: SleepRecordPlayBean) {
        holder.setText(R.id.tvRecordTime, TimeUtils.formatTime(bean.startTime))
        // Whole seconds, truncated: 125400 ms gives 125 s, shown as 02:05 (125 / 60 = 2, 125 % 60
        // = 5).
        val seconds = bean.audioTotalTimeMill / 1000
        holder.setText(R.id.tvTotalTime, String.format("%02d:%02d", seconds / 60, seconds % 60))
        holder.getView<PlayVoiceButton>(R.id.playVoice).apply {
            // At least 1, so a zero-length recording still gives the button a non-zero maximum.
            maxProgress = bean.audioTotalTimeMill.toInt().coerceAtLeast(1)
            playListener = PlayVoiceButtonBridge(bean)
            setProgress(bean.currentPlayMsec)
        }
        showState(holder.itemView, bean)
        holder.getView<View>(R.id.ivPlay).setOnClickListener {
            val player = AudioPlayer.getInstance()
            if (bean.isPlaying) {
                player.stopPlayback()
            } else {
                // Stopping before every start keeps at most one recording playing across all rows.
                player.stopPlayback()
                player.seekTo(bean.currentPlayMsec)
                player.play(context, bean.uri, Listener())
            }
        }
        holder.getView<View>(R.id.ivCollect).setOnClickListener {
            // The flag flips in memory and shows at once; the entity is written on the IO
            // dispatcher, and only when the context is a LifecycleOwner.
            bean.fileEntity.isCollect = !bean.fileEntity.isCollect
            showState(holder.itemView, bean)
            (context as? LifecycleOwner)?.lifecycleScope?.launch(Dispatchers.IO) {
                SQLDatabase.getInstance().pelbeNorDao().insertPelbeNorFile(arrayOf(bean.fileEntity))
            }
        }
    }

    private fun showState(row: View, bean: SleepRecordPlayBean) {
        row.findViewById<ImageView>(R.id.ivPlay)!!.setImageResource(if (bean.isPlaying) R.drawable.svg_pause else R.drawable.svg_play)
        row.findViewById<View>(R.id.ivCollect)!!.isSelected = bean.fileEntity.isCollect
    }

    /** The row of [uri] and its bean, when the row is shown. */
    private fun update(uri: Uri?, change: (SleepRecordPlayBean) -> Unit) {
        // With no row for this uri, indexOfFirst gives -1, getOrNull(-1) gives null, and the
        // callback is dropped.
        val index = host.data.indexOfFirst { it.recordPlayBean?.uri == uri }
        val bean = host.data.getOrNull(index)?.recordPlayBean ?: return
        host.getRecyclerView().post {
            change(bean)
            // A row off screen has no holder; its bean still changed, so the next bindRecord shows
            // the new state.
            val row = host.getRecyclerView().findViewHolderForAdapterPosition(index)?.itemView ?: return@post
            showState(row, bean)
            row.findViewById<PlayVoiceButton>(R.id.playVoice)!!.setProgress(bean.currentPlayMsec)
        }
    }

    private inner class Listener : PlaybackListener {
        override fun onStart(uri: Uri?) = update(uri) { it.isPlaying = true }
        override fun onProgress(ms: Int, uri: Uri?) = update(uri) { it.currentPlayMsec = ms }
        /**
         * Position back to 0, so the next tap starts from the beginning.
         */
        override fun onComplete(uri: Uri?) = update(uri) {
            it.isPlaying = false
            it.currentPlayMsec = 0
        }
        override fun onError(uri: Uri?) = update(uri) { it.isPlaying = false }
    }
}
