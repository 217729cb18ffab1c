/*
 * Shows heart rate records as rows with BPM value, status colour and text, a label-plus-age line
 * and a time. It also binds a "more" row type. HeartRateItem wraps an entity or only a text with a
 * DataType, and the DataType ordinal is the view type. getItemKey uses the item's text. Only the
 * Data layout is registered in this class. The More branch in bindItem sets its text from
 * moreTextRes.
 */
package com.melrivan.ui.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import android.view.View
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.db.entity.HeartRateEntity
import com.melrivan.model.DataType
import app.data.RecordStatusHolder
import app.common.DateFormatter
import settings.AppSettings
import app.common.TimeUtils
import config.AppConstants
import java.util.Date

class HeartRateRecordAdapter : BaseDataAdapter<MultiItemEntity, BaseViewHolder>() {

    init {
        addItemType(DataType.Data.ordinal, R.layout.item_heart_rate_record)
    }

    /**
     * Item wrapper holding a heart rate entity (primary constructor) or only a text (secondary
     * constructor).
     */
    class HeartRateItem(
        val type: DataType,
        val entity: HeartRateEntity?
    ) : MultiItemEntity {

        /**
         * Empty unless the secondary constructor is used, and it is the value returned by
         * getItemKey.
         */
        var text: String = ""

        /**
         * String resource shown on More rows. It defaults to blood_pressure_More and can be
         * reassigned per item.
         */
        var moreTextRes: Int = R.string.blood_pressure_More

        constructor(text: String, type: DataType) : this(type, null) {
            this.text = text
        }

        override val itemType: Int
            get() = type.ordinal

        /**
         * Only type and entity take part in equality, so text and moreTextRes differences do not
         * make items unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HeartRateItem) return false

            if (type != other.type) return false
            if (entity != other.entity) return false

            return true
        }

        /**
         * Mirrors equals, with a null entity contributing 0.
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
        (item as HeartRateItem).text

    /**
     * Dispatches on view type. Data rows show the record, More rows show moreTextRes, and any
     * other type is left untouched.
     */
    fun bindItem(holder: BaseViewHolder, item: HeartRateItem) {
        when (holder.itemViewType) {
            DataType.Data.ordinal -> {
                // The background is set on every bind, even when the entity is null.
                holder.getView<View>(R.id.cl_item).setBackgroundResource(R.drawable.bg_radius14_c1)
                item.entity?.run {
                    holder.setText(R.id.tv_bpm_value, bmpValue.toString())

                    // getLevel can return null. Status colour and text are set only when a level
                    // is found.
                    RecordStatusHolder.getLevel(bmpStatus, bmpValue)?.let { status ->
                        holder.setBackgroundColor(R.id.siv_status, status.color)
                        holder.setText(R.id.tv_status, status.text)
                    }
                    // The label is taken from the RecordStatus whose code equals bmpStatus, or
                    // DEFAULT when none matches.
                    val labelRes =
                        RecordStatusHolder.RecordStatus.values()
                            .firstOrNull { it.code == bmpStatus }?.labelRes
                            ?: RecordStatusHolder.RecordStatus.DEFAULT.labelRes

                    // With no birthday set, the default age text is shown instead of a computed age
                    val birthdayTime = AppSettings.birthdayTime
                    // Builds "<label> <age label>:<age>" with the age measured from the birthday
                    // to the record's timestamp. This version uses the adapter's context for
                    // strings.
                    holder.setText(
                        R.id.tv_age,
                        StringBuilder(context.getString(labelRes))
                            .append(' ')
                            .append(context.getString(R.string.blood_pressure_Age1))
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

                    // The time is formatted from the record's addTimeStamp.
                    holder.setText(R.id.tv_time, TimeUtils.formatTime(addTimeStamp))
                }
            }

            DataType.More.ordinal -> {
                // This overload takes a string resource id, not literal text.
                holder.setText(R.id.tv_more, item.moreTextRes)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        bindItem(holder, item as HeartRateItem)
    }

}
