/*
 * Keeps the feedback list in step with the shared audio player. Each callback finds rows whose
 * bean URI matches the reported one and changes their isPlaying flag, saved position or the
 * adapter's source index. It then redraws only rows whose view holder is on screen. Off-screen
 * rows keep the new bean state and show it when rebound.
 */
package com.melrivan.ui.widget

import android.net.Uri
import app.audio.PlaybackListener
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class FeedbackPlaybackListener(private val adapter: SleepRecordFeedbackAssemblyView.RvAdapter) : PlaybackListener {

    override fun onError(mediaUri: Uri?) {
        // indexOfFirst gives -1 when no row has this URI, and the callback then does nothing.
        val index = adapter.items.indexOfFirst { it.bean?.uri == mediaUri }
        if (index != -1) {
            adapter.items[index].bean?.isPlaying = false

            val holderNotified = adapter.recyclerView.findViewHolderForAdapterPosition(index) as? BaseViewHolder ?: return

            val bean = adapter.items[index].bean
            adapter.updateItem(holderNotified, bean, playSuccess = false)
        }
    }

    override fun onComplete(mediaUri: Uri?) {

        val index = adapter.items.indexOfFirst { it.bean?.uri == mediaUri }
        if (index != -1) {
            adapter.items[index].bean?.isPlaying = false
            adapter.items[index].bean?.currentPlayMsec = 0
            // A source of -1 marks that no row is playing, and onStart sets it back to the index
            // of the playing row.
            adapter.source = -1

            val holder = adapter.recyclerView.findViewHolderForAdapterPosition(index) as? BaseViewHolder ?: return
            val bean = adapter.items[index].bean
            if (bean != null) {
                val byView = holder.getView<PlayVoiceButton>(R.id.playVoice)
                // currentPlayMsec was just reset to 0, so the button's progress returns to the
                // start.
                byView.setProgress(bean.currentPlayMsec)
                adapter.updateItem(holder, bean, false)
            }
        }
    }

    override fun onStart(mediaUri: Uri?) {
        // The first pass flags rows with the started URI as playing and every other row as
        // stopped. The second pass redraws every visible row, so a row that was playing before now
        // shows as stopped.
        adapter.items.withIndex().forEach { (index, item) ->
            if (item.bean?.uri == mediaUri) {
                item.bean?.isPlaying = true
                adapter.source = index
            } else {
                item.bean?.isPlaying = false
            }
        };

        adapter.items.withIndex().forEach {
            val value = it.value
            val holder = adapter.recyclerView.findViewHolderForAdapterPosition(it.index) as? BaseViewHolder ?: return@forEach
            val bean = value.bean

            adapter.updateItem(holder, bean, false)
        }
    }

    override fun onProgress(currentPlayPosition: Int, mediaUri: Uri?) {
        val index = adapter.items.indexOfFirst { it.bean?.uri == mediaUri }

        if (index != -1) {
            adapter.items[index].bean?.currentPlayMsec = currentPlayPosition

            val holder =
                adapter.recyclerView.findViewHolderForAdapterPosition(
                    index
                ) as? BaseViewHolder ?: return

            val bean =
                adapter.items[index].bean

            if (bean != null) {
                val byView =
                    holder.getView<PlayVoiceButton>(R.id.playVoice)
                byView.setProgress(bean.currentPlayMsec)
                adapter.updateItem(holder, bean, true)
            }
        }
    }
}
