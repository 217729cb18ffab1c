/*
 * Shows blood glucose records as rows with value, unit, status colour and title, a label-plus-age
 * line and a time. Items are BloodGlucoseItem instances, each holding either an entity or only a
 * text with a DataType. The DataType ordinal serves as the view type. Only the Data view type gets
 * a layout here and is bound. getItemKey supplies the item's text as its key for the base adapter.
 */
package com.melrivan.ui.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.melrivan.db.entity.BloodGlucoseEntity
import com.melrivan.model.DataType
import app.data.BloodGlucoseRecordTypes
import app.common.DateFormatter
import settings.AppSettings
import app.common.TimeUtils
import config.AppConstants
import java.util.Date

class BloodGlucoseRecordAdapter : BaseDataAdapter<MultiItemEntity, BaseViewHolder>() {

    init {
        addItemType(DataType.Data.ordinal, R.layout.item_blood_glucose_record)
    }

    /**
     * Item wrapper for the list. It holds a record entity (primary constructor) or only a text
     * (secondary constructor).
     */
    class BloodGlucoseItem(
        val type: DataType,
        val entity: BloodGlucoseEntity?
    ) : MultiItemEntity {
        /**
         * Stays empty for items built with the primary constructor, so their getItemKey is an
         * empty string.
         */
        var text: String = ""

        constructor(text: String, type: DataType) : this(type, null) {
            this.text = text
        }

        override val itemType: Int
            get() = type.ordinal

        /**
         * Equality compares only type and entity and ignores text, so two text-only items of the
         * same type are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BloodGlucoseItem) return false

            if (type != other.type) return false
            if (entity != other.entity) return false

            return true
        }

        /**
         * Combines the same fields as equals, with a null entity contributing 0, so equal items
         * hash alike.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + (entity?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return StringDecoder.decode("", "") + type +
                    StringDecoder.decode("", "") + entity + ")"
        }
    }

    override fun getItemKey(item: MultiItemEntity): String =
        (item as BloodGlucoseItem).text

    /**
     * Rows of any view type other than Data, and Data items with a null entity, are left unbound.
     */
    fun bindItem(holder: BaseViewHolder, item: BloodGlucoseItem) {
        if (holder.itemViewType == DataType.Data.ordinal) {
            item.entity?.run {
                val formattedValue = BloodGlucoseRecordTypes.format(bloodGlucoseValue, null)
                // The numeric half of the formatted pair is shown as a Float string, so a whole
                // value 6 appears as "6.0" and 5.6 as "5.6".
                holder.setText(
                    R.id.tv_value,
                    formattedValue.first.toFloat().toString()
                )
                holder.setText(R.id.tv_unit, formattedValue.second)
                // The level, chosen from both status code and value, supplies the indicator colour
                // and status title.
                BloodGlucoseRecordTypes.classify(bloodGlucoseStatus, bloodGlucoseValue).let { level ->
                    holder.setBackgroundColor(R.id.siv_status, level.color)
                    holder.setText(R.id.tv_status, level.titleRes)
                }
                // The label comes from the BloodGlucoseRecord whose code matches the stored
                // status, falling back to DEFAULT when none matches.
                val labelRes =
                    BloodGlucoseRecordTypes.BloodGlucoseRecord.values()
                        .firstOrNull { it.code == bloodGlucoseStatus }?.labelRes
                        ?: BloodGlucoseRecordTypes.BloodGlucoseRecord.DEFAULT.labelRes
                // With no birthday set, the default age text is shown instead of a computed age
                val birthdayTime = AppSettings.birthdayTime
                // Produces text of the form "<label> <age label>:<age>". The age is computed from
                // the birthday to the record's timestamp, so it is the age at recording time, not
                // the current age.
                holder.setText(
                    R.id.tv_info,
                    StringBuilder(Ktx.app.getString(labelRes))
                        .append(' ')
                        .append(Ktx.app.getString(R.string.blood_pressure_Age1))
                        .append(':')
                        .append(
                            if (birthdayTime == 0L) {
                                AppConstants.defaultAgeText()
                            } else {
                                DateFormatter.ageBetween(
                                    Date(birthdayTime), Date(addTimeStamp)
                                )
                            }
                        ).toString()
                )
                // The time line is formatted from the same addTimeStamp used for the age.
                holder.setText(R.id.tv_time, TimeUtils.formatTime(addTimeStamp))
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        bindItem(holder, item as BloodGlucoseItem)
    }

}
