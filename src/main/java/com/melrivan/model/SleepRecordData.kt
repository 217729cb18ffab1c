package com.melrivan.model

import adapter.ListItem

data class SleepRecordData(
    val type: DataType,
    val recordPlayBean: SleepRecordPlayBean? = null,
    val recordFeedbackBean: RecordFeedbackBean? = null,
    var myRecordSizeBean: MyRecordSizeBean? = null,
) : ListItem {
    override val itemType: Int
        get() = type.ordinal
}
