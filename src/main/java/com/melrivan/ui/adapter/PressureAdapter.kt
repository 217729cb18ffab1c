/*
 * Shows blood pressure records in a single row layout, with each row keyed by positionPrefix plus
 * the item's adPosition. Only items whose type is DataType.Data are filled: contract and diastole
 * values as text, a level text from BloodPressureHelper, the time and pulse in one line, and the
 * level color on iv_level.
 */
package com.melrivan.ui.adapter

import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.model.DataType
import com.melrivan.model.PressureBean
import health.BloodPressureHelper
import strings.StringDecoder
import app.common.TimeUtils

class PressureAdapter(var positionPrefix: String) : BaseDataAdapter<PressureBean, BaseViewHolder>() {

    init {
        addChildClickViewIds(R.id.cl_item)
        addItemType(DataType.Data.ordinal, R.layout.item_pressure)
    }

    override fun getItemKey(item: PressureBean): String {
        return positionPrefix + item.adPosition
    }

    override fun convert(holder: BaseViewHolder, item: PressureBean) {
        super.convert(holder, item)
        // For enum constants, === identity is the same test as ==.
        if (item.type === DataType.Data) {
            // With no blood record, toString on the null value shows the text "null"; the diastole
            // line behaves the same way.
            holder.setText(
                R.id.tv_contract,
                item.blood?.contract.toString()
            )
            holder.setText(
                R.id.tv_diastole,
                item.blood?.diastole.toString()
            )
            // The level text is set only when a level exists; otherwise the view keeps its earlier
            // text.
            item.blood?.level?.let {
                holder.setText(
                    R.id.tv_pressure_leve,
                    BloodPressureHelper.levelText(context, it)
                )
            }
            // A missing timestamp is formatted as 0, and the pulse sits between two StringDecoder
            // results.
            holder.setText(
                R.id.tv_pressure_info, TimeUtils.formatTimestamp(item.blood?.addTimeStamp ?: 0L) +
                        StringDecoder.decode("", "") +
                        "${item.blood?.pulse}" +
                        StringDecoder.decode("", "")
            )
            item.blood?.color?.let {
                // The color is converted with toInt and used as a color int for the background.
                holder.setBackgroundColor(
                    R.id.iv_level,
                    it.toInt()
                )
            }
        }
    }


}
