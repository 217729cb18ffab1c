/*
 * Wraps one of three optional beans as a list row whose layout type comes from its DataType.
 */
package com.melrivan.model

import com.chad.library.adapter.base.entity.MultiItemEntity


data class SleepRecordData(
    val type: DataType,
    val recordPlayBean: SleepRecordPlayBean? = null,
    val recordFeedbackBean: RecordFeedbackBean? = null,
    var myRecordSizeBean: MyRecordSizeBean? = null,
) : MultiItemEntity {
    /**
     * Uses the enum ordinal, so reordering DataType constants changes the itemType every row
     * reports.
     */
    override val itemType: Int
        get() = type.ordinal
}
