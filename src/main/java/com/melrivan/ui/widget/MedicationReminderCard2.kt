/*
 * Shows a horizontal list of medication times as a card, where each item pairs a time entry with
 * its treatment. The adapter picks each item's icon from the treatment's mark for that time, and
 * highlights the first item it binds that has no mark state. The take button clicks the
 * highlighted item's view, which runs the item click listener and opens the marking screen. If
 * nothing is highlighted, it opens the treatment list instead. The binding and adapter are created
 * lazily, and the init block wires them together.
 */
package com.melrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.melrivan.databinding.ViewMedicationReminderCard2Binding
import com.melrivan.db.entity.MarkState
import com.melrivan.db.entity.MedicationTimeEntity
import com.melrivan.db.entity.TreatmentsWithAll
import com.melrivan.ui.activity.medication.MarkTreatmentActivity
import com.melrivan.ui.activity.medication.TreatmentListActivity
import com.melrivan.ui.dialog.CommonTipDialog
import density.DensityUtils
import screen.ScreenUtils
import app.common.TimeUtils
import tracker.ActivityTracker

/*
 * description: 用药提醒card
 **/
class MedicationReminderCard2(context: Context, attr: AttributeSet?) : FrameLayout(context, attr, 0, 0) {
    /**
     * Read only by showTipDialog; while it is null, no tip dialog is shown.
     */
    var fragmentManager: FragmentManager? = null
    /**
     * Inflated without a parent; the init block attaches the root with MATCH_PARENT width and
     * WRAP_CONTENT height.
     */
    private val bindingLazy = lazy {
        ViewMedicationReminderCard2Binding.inflate(LayoutInflater.from(context))
    }

    private val itemAdapterLazy = lazy {
        ItemAdapter()
    }

    private val binding get() = bindingLazy.value
    private val itemAdapter get() = itemAdapterLazy.value

    inner class ItemAdapter : BaseQuickAdapter<Pair<MedicationTimeEntity, TreatmentsWithAll>, BaseViewHolder>(
        R.layout.item_take, null
    ) {
        /**
         * -1 means no item is highlighted yet; the value is decided inside convert, so it depends
         * on the order in which items are bound.
         */
        var selectedPosition = -1

        override fun setList(list: Collection<Pair<MedicationTimeEntity, TreatmentsWithAll>>?) {
            // Cleared before the new data is bound, so the highlight is chosen again from the new
            // list.
            selectedPosition = -1
            super.setList(list)
        }

        override fun convert(
            helper: BaseViewHolder,
            item: Pair<MedicationTimeEntity, TreatmentsWithAll>
        ) {
            helper.setText(R.id.tv_name, item.second.treatment.name)
            helper.setText(
                R.id.tv_time, TimeUtils.formatTime(item.first.time)
            )
            // Item width is the screen width minus 48dp, divided by 3.5, so about three and a half
            // items fit across; e.g. 1080px minus 144px (48dp at density 3) gives 936 / 3.5 =
            // 267px.
            val itemView = helper.itemView
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).run {
                //每个item的宽度
                width = ((ScreenUtils.getScreenWidth(context) - DensityUtils.viewDp2px(this@MedicationReminderCard2, 48)) / 3.5).toInt()
                itemView.layoutParams = this
            }
            // Uses the first mark whose targetTimeId equals this time's id; a null markList or no
            // match gives null, which falls to the default icon.
            val state = item.second.markList?.firstOrNull { it.targetTimeId == item.first.id }?.getCurRealState()
            val stateId = when (state) {
                MarkState.MARK -> {
                    R.drawable.svg_adopt_3
                }

                MarkState.OUT_OF_DATE -> {
                    R.drawable.svg_adopt_4
                }

                else -> R.drawable.svg_drug_1
            }
            // && binds before ||: the item is highlighted if it is unmarked and nothing is
            // highlighted yet, or if it is already the highlighted position.
            if (stateId == R.drawable.svg_drug_1 && selectedPosition == -1 || selectedPosition == getItemPosition(item)) {
                helper.getView<View>(R.id.iv_bg).isSelected = true
                selectedPosition = getItemPosition(item)
            } else {
                helper.getView<View>(R.id.iv_bg).isSelected = false
            }
            helper.setImageResource(R.id.iv_state, stateId)
            (helper.itemView.layoutParams as ViewGroup.MarginLayoutParams).run {
                // Only the last item gets a 12dp right margin; the others are reset to 0 because
                // holders are recycled.
                rightMargin = if (getItemPosition(item) == itemCount - 1) DensityUtils.dp2px(context, 12) else 0
                helper.itemView.layoutParams = this
            }
        }
    }

    //设置选中item
    private fun performSelectedClick(binding: ViewMedicationReminderCard2Binding, context: Context) {
        // findViewByPosition returns null when that position has no laid-out view, and then
        // nothing happens.
        if (itemAdapter.selectedPosition != -1) {
            binding.rvMedication.layoutManager?.findViewByPosition(itemAdapter.selectedPosition)?.performClick()
        } else {
            // No unmarked item exists, so the treatment list opens instead.
            TreatmentListActivity.start(context, TreatmentListActivity.Companion.TreatmentListNavigatorTarget.REMINDER_CARD)
        }
    }

    init {
        binding.rvMedication.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = itemAdapter
        }
        // Also reached through performClick from the take button.
        itemAdapter.setOnItemClickListener { _, _, position -> MarkTreatmentActivity.start(context, itemAdapter.getItem(position)) }
        binding.btnTake.setOnClickListener {
            performSelectedClick(binding, context)
        }
        binding.btnMore.setOnClickListener {
            TreatmentListActivity.start(context, TreatmentListActivity.Companion.TreatmentListNavigatorTarget.REMINDER_CARD)
        }
        addView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    private fun showTipDialog(@StringRes contentStr: Int) {
        // Returns silently when no FragmentManager has been set.
        val value = fragmentManager ?: return
        // Strings come from the current activity when one is tracked, otherwise from the
        // application context.
        CommonTipDialog((ActivityTracker.currentContext() ?: Ktx.app).getString(R.string.blood_pressure_Toast4),
            (ActivityTracker.currentContext() ?: Ktx.app).getString(contentStr),
            null
        ).apply {
            // All buttons and callbacks are cleared, so the dialog can only be closed by
            // cancelling.
            leftText = null
            rightText = null
            onLeftClick = null
            onRightClick = null
            onDismiss = null
            isCancelable = true
        }.run {
            show(value, "")
        }
    }
}
