/*
 * Toggles playback of one feedback recording. A tap on a playing row stops the shared player;
 * otherwise the player restarts at the row's saved position.
 */
package com.melrivan.ui.widget

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.model.SleepRecordPlayBean
import app.audio.AudioPlayer

class PlayButtonClickListener(
    private val bean: SleepRecordPlayBean,
    private val holder: BaseViewHolder,
    private val adapter: SleepRecordFeedbackAssemblyView.RvAdapter
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (bean.isPlaying) {
            AudioPlayer.getInstance().stopPlayback()
        }
        else {
            // Stopping first ends any other row's audio. FeedbackPlaybackListener then updates
            // rows as playback starts, progresses and ends.
            AudioPlayer.getInstance().stopPlayback()
            AudioPlayer.getInstance().seekTo(bean.currentPlayMsec)

            AudioPlayer.getInstance()
                .play(holder.itemView.context, bean.uri, FeedbackPlaybackListener(adapter))
        }
    }
}
