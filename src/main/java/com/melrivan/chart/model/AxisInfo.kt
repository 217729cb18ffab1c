/*
 * Holds one chart axis tick, with its data index, value, canvas position and label; convAxisInfo
 * builds tick lists from label texts.
 */
package com.melrivan.chart.model

data class AxisInfo(     // 轴信息
    val index: Int = 0,               // 对应List数据中的索引
    val value: Float = 0F,            // 坐标数据实际值
    var valueInChar: Float = 0F,      // 坐标数据所在画布上的值
    val showText: String = value.toString(),    // 坐标数据显示文本
    val isShow: Boolean = true
){
    /**
     * Label-only tick: value and canvas position are 0, and hasXStr decides isShow.
     */
    constructor(index: Int, xStr: String, hasXStr: Boolean) : this(index, 0F, 0F, xStr, hasXStr)

    companion object {
        fun convAxisInfo(showTexts: Array<String>, values: IntArray? = null): MutableList<AxisInfo> {
            val result = mutableListOf<AxisInfo>()
            showTexts.forEachIndexed { index, s ->
                val value = if(values != null) values[index] else s.toInt()
                result.add(
                    AxisInfo(
                        index,
                        value.toFloat(),
                        0F,
                        s,
                        true
                    )
                )
            }
            return result
        }
    }

    fun clone(): AxisInfo {
        return AxisInfo(index, value, valueInChar, showText, isShow)
    }

}
