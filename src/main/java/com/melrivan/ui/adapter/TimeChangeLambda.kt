/*
 * Callback that receives a newly picked time in milliseconds, stores it in the NoticeTime, shows
 * it formatted in the row's tv_time view and passes it to the adapter's timeListener if one is
 * set.
 */
package com.melrivan.ui.adapter

import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.model.NoticeTime
import app.common.TimeUtils

class TimeChangeLambda(
    val time: NoticeTime,
    val holder: BaseViewHolder,
    val adapter: NoticeTimeAdapter,
    val position: Int
) : Function1<Long, Unit>{
    override fun invoke(millis: Long) {
        time.time = millis
        holder.setText(R.id.tv_time, TimeUtils.formatTime(millis))
        // Reports the position captured when this callback was created, not one read again from
        // the holder.
        adapter.timeListener?.onTimeChanged(position,millis)
    }
}
