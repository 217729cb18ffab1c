/*
 * Lists a night's recordings through a quick adapter. Loading reads the rows on the IO dispatcher
 * and hands them to the adapter on the main thread. Each row's choice box flips the selected flag
 * kept in its FeedbackItem, and selectUploadItems collects the chosen beans from those flags. The
 * callback given to loadFeedbackRecords learns after each flip whether any row is chosen, and it
 * hears false once after every load.
 */
package com.melrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.TimeUtils
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.model.SleepRecordPlayBean
import events.AccountEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import records.SleepRecordLoader

/**
 * The recorded sounds of a night on the feedback screen: each plays, and each not yet sent can be chosen
 * ([selectUploadItems]) to be sent.
 */
class SleepRecordFeedbackAssemblyView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    var startTime = 0L
    val rvAdatper = RvAdapter()
    /**
     * Starts as an empty lambda, so a choice click before any load reports to nothing.
     */
    private var onSelectChanged: (Boolean) -> Unit = {}

    /** The chosen recordings. */
    val selectUploadItems: List<SleepRecordPlayBean>
        get() = rvAdatper.items.filter { it.selected }.mapNotNull { it.bean }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = rvAdatper
        if (context is AppCompatActivity) {
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
                context, AccountEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate,
                AdapterRefreshCallback(this)
            )
        }
    }

    /** Lists the recordings of the night [recordId]; [onSelectChanged] learns whether any is chosen. */
    fun loadFeedbackRecords(scope: CoroutineScope, recordId: Long, onSelectChanged: (Boolean) -> Unit) {
        this.onSelectChanged = onSelectChanged
        rvAdatper.sleepId = recordId
        scope.launch(Dispatchers.IO) {
            // A null result from the loader becomes an empty list, which shows no rows.
            val rows = SleepRecordLoader(recordId, 0).invoke(this).orEmpty()
            withContext(Dispatchers.Main) {
                // setList replaces every row, so earlier choices are dropped; the false that
                // follows matches that.
                rvAdatper.setList(rows.map { FeedbackItem(it.recordPlayBean) })
                onSelectChanged(false)
            }
        }
    }

    /**
     * Rows whose bean is null are left unbound in convert and never count as chosen uploads.
     */
    class FeedbackItem(val bean: SleepRecordPlayBean?, var selected: Boolean = false)

    inner class RvAdapter : BaseQuickAdapter<FeedbackItem, BaseViewHolder>(R.layout.item_sleep_record_feedback) {
        var sleepId = 0L
        /** The index of the playing row, -1 when none plays. */
        var source = -1
        val items: List<FeedbackItem> get() = data

        override fun convert(holder: BaseViewHolder, item: FeedbackItem) {
            val bean = item.bean ?: return
            holder.setText(R.id.tvRecordTime, TimeUtils.formatTime(bean.startTime))
            holder.getView<PlayVoiceButton>(R.id.playVoice).apply {
                // The maximum is kept at 1 or more, even for a recording of zero length.
                maxProgress = bean.audioTotalTimeMill.toInt().coerceAtLeast(1)
                setProgress(bean.currentPlayMsec)
            }
            // Sent recordings show the already-sent label and hide the choice box; unsent ones
            // show the reverse.
            holder.setGone(R.id.tvAlreadyFeedback, !bean.fileEntity.isUpload)
            holder.setGone(R.id.ivAdopt, bean.fileEntity.isUpload)
            holder.getView<View>(R.id.ivAdopt).setOnClickListener {
                // The flip comes first so that the row's icon and the any-chosen check both see
                // the new state.
                item.selected = !item.selected
                updateItem(holder, bean, bean.isPlaying)
                onSelectChanged(items.any { it.selected })
            }
            holder.getView<View>(R.id.ivPlay).setOnClickListener(PlayButtonClickListener(bean, holder, this))
            updateItem(holder, bean, bean.isPlaying)
        }

        /** Shows the row's play and choice state. */
        fun updateItem(holder: BaseViewHolder, bean: SleepRecordPlayBean?, playSuccess: Boolean) {
            bean ?: return
            holder.setImageResource(R.id.ivPlay, if (playSuccess && bean.isPlaying) R.drawable.svg_pause else R.drawable.svg_play)
            // Rows are matched by identity, so a bean missing from the list still gets its play
            // icon but keeps its old choice icon.
            val item = items.firstOrNull { it.bean === bean } ?: return
            holder.setImageResource(
                R.id.ivAdopt,
                if (item.selected) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background
            )
        }
    }
}
