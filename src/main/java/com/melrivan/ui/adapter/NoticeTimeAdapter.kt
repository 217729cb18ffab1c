/*
 * Lists notice times, each row showing a formatted clock time and an on/off switch. The switch's
 * checked state is set while its listener is removed, so binding does not fire a change.
 * SwitchListener and a debounced ItemClickListener are then attached, each given the item, this
 * adapter and the item's position.
 */
package com.melrivan.ui.adapter

import androidx.appcompat.widget.SwitchCompat
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.model.NoticeTime
import app.logging.setDebouncedClickListener
import listeners.ItemClickListener
import listeners.SwitchListener
import app.common.TimeUtils

class NoticeTimeAdapter :
    BaseQuickAdapter<NoticeTime, BaseViewHolder>(R.layout.item_notice_time, null) {

    var timeListener: NoticeTimeListener? = null

    /**
     * Reports changes by row position: a new time, or a new switch value.
     */
    interface NoticeTimeListener {
        fun onTimeChanged(position: Int, time: Long)
        fun onSwitchChanged(position: Int, value: Boolean)
    }

    override fun convert(holder: BaseViewHolder, item: NoticeTime) {
        holder.setText(
            R.id.tv_time,
            TimeUtils.formatClockTime(item.time)
        )
        val switchView = holder.getView<SwitchCompat>(R.id.switch_view)
        // The listener is removed first so that setting isChecked below does not fire it for a
        // reused view.
        switchView.setOnCheckedChangeListener(null)
        switchView.isChecked = item.switch
        // The position is looked up in the data list at bind time and handed to both listeners.
        val position = getItemPosition(item)
        switchView.setOnCheckedChangeListener(
            SwitchListener(
                item,
                this,
                position
            )
        )
        holder.itemView.setDebouncedClickListener(ItemClickListener(item, this, holder,
            position
        ))
    }
}
