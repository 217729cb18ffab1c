/*
 * Renders one week of step records as seven equal-width cells, each holding a circular progress
 * ring and a day label. The cell width is worked out on the first full bind and cached in
 * itemWidth for every later bind. A full bind sets the colours, the ring shape and a progress
 * value without animation. A bind with payloads only animates the ring to its new value.
 */
package com.melrivan.ui.adapter

import android.graphics.Paint
import android.widget.TextView
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.db.entity.StepEntity
import com.melrivan.ui.widget.CircleProgressView
import settings.AppSettings
import app.common.TimeUtils
import display.DisplayUtils
import java.util.Date

class StepWeekAdapter : BaseQuickAdapter<StepEntity, BaseViewHolder>(R.layout.item_step_week) {

    /**
     * Pixel width of one cell. A value of 0 means it has not been computed yet, so the first
     * convert call fills it and later calls reuse it.
     */
    var itemWidth = 0

    override fun convert(holder: BaseViewHolder, item: StepEntity) {
        if (itemWidth == 0) {
            val screenWidth: Int = DisplayUtils.getScreenWidth(context)
            val parentPadding: Int = DisplayUtils.dp2px(context, 24) * 2
            val maxWidth = screenWidth - parentPadding
            // Seven cells share the screen width minus 24dp on each side, using integer division.
            // For example, a 1080px screen where 24dp is 72px gives (1080 - 144) / 7 = 133px per
            // cell.
            itemWidth = maxWidth / 7
        }
        val itemView = holder.itemView
        // The holder's view must already carry layout params. Without them the bind throws instead
        // of sizing the cell.
        val layoutParams = itemView.layoutParams ?: throw NullPointerException(StringDecoder.decode("", ""))
        layoutParams.width = itemWidth
        itemView.layoutParams = layoutParams

        val tvWeekDay = holder.getView<TextView>(R.id.tv_week_day)
        val circleProgressView = holder.getView<CircleProgressView>(R.id.pro_step)
        val max = AppSettings.homeStepGoal
        // The colour is chosen in order: today first, then any earlier day with steps, then a day
        // with no steps or one after the day of the last sync. A later branch is tried only when
        // the earlier ones fail.
        if (TimeUtils.isSameDay(item.currentDayStartTime, System.currentTimeMillis())) {
            //today
            val todayTextColor = context.resources.getColor(R.color.color_step_week_today)
            tvWeekDay.setTextColor(todayTextColor)
            circleProgressView.setProgressColor(todayTextColor)
        } else if (item.step != 0 && item.currentDayStartTime < TimeUtils.startOfDay(System.currentTimeMillis())) {
            //other day
            val otherColor = context.resources.getColor(R.color.color_step_week_other)
            tvWeekDay.setTextColor(otherColor)
            circleProgressView.setProgressColor(otherColor)
        } else if (item.step == 0 || item.currentDayStartTime > TimeUtils.startOfDay(AppSettings.getLastSyncTime())) {
            val otherColor = context.resources.getColor(R.color.i1_4)
            tvWeekDay.setTextColor(otherColor)
            circleProgressView.setProgressColor(otherColor)
        }

        circleProgressView.setStartAngle(90)
        circleProgressView.setEndAngle(360)
        circleProgressView.setCap(Paint.Cap.ROUND)
        // Progress is a percentage of the step goal, computed as a float. For example, 5000 steps
        // against a goal of 8000 gives 62.5, which is drawn without animation.
        circleProgressView.setProgress(item.step / max.toFloat() * 100, false)
        tvWeekDay.text = TimeUtils.formatDate(Date(item.currentDayStartTime))
    }

    override fun convert(holder: BaseViewHolder, item: StepEntity, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val circleProgressView = holder.getView<CircleProgressView>(R.id.pro_step)
        // Non-empty payloads mean only the step count changed, so only the ring is updated, this
        // time with animation. The other views keep what the last full bind set.
        if (payloads.isNotEmpty()) {
            // 否则，只更新有变化的部分
            circleProgressView.setProgress(item.step.toFloat() / AppSettings.homeStepGoal * 100, true)
        }
    }

}
