/*
 * Models one blood-pressure list row, either a reading typed DataType.Data or an ad slot, with the
 * DataType ordinal as item type.
 */
package com.melrivan.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrivan.db.entity.BloodPressureEntity

class PressureBean : MultiItemEntity {

    val type: DataType

    constructor(type: DataType) {
        this.type = type
    }

    constructor(blood: BloodPressureEntity) : this(DataType.Data) {
        this.blood = blood
    }

    /**
     * PressureBean(n) resolves here, giving an AD1 row at position n.
     */
    constructor(adPosition: Int, type: DataType = DataType.AD1) : this(type) {
        this.adPosition = adPosition
    }

    var blood: BloodPressureEntity? = null
    var adPosition = 0

    override val itemType: Int get() {
        return type.ordinal
    }
}
