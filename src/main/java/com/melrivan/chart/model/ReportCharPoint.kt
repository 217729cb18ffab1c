package com.melrivan.chart.model

import android.support.v4.media.c_2
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.melrivan.ui.fragment.home.report.model.ReportDbEntity
import com.melrivan.ui.fragment.home.report.model.ReportSleepEntity
import settings.AppSettings
import app.common.TimeUtils
import numeric.NumberUtils
import app.common.DateFormatter
import java.util.Calendar
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

data class ReportCharPoint(
        var xInfo: AxisInfo,
        val oriValue: Long? =null,//原始数据
        var isEmpty: Boolean = false,
        var tipLine1: String = "",//第一行
        var tipLine2: String = "",//第二行
        var tipLine3: String = "",//第三行
        var startX: Float = 0f,
        var pointX: Float = 0f,
        var pointY: Float = 0f,
        var type :Int = TYPE_NORMAL

) {

    fun clone(): ReportCharPoint {
        return ReportCharPoint(xInfo.clone(),oriValue,isEmpty,tipLine1,tipLine2,tipLine3,startX,pointX,pointY,type)
    }

 companion object {
     const val TYPE_NORMAL:Int = 0
     const val TYPE_MAX  :Int = 1
     const val TYPE_MIN  :Int = 2

     private fun completeZero(i: Int): String {
         val str = if (i < 10) {
             "0" + i
         } else {
             i.toString()
         }
         return str
     }

     /**
      * 入睡/起床时间
      */
     fun convSleepEntity2TimePoint(
         list: MutableList<ReportSleepEntity>,
         isSleepTime: Boolean = true,
         isMonthUi: Boolean
     ): ReportUiInfo {
         val uiList = arrayListOf<ReportCharPoint>()
         var optionAvail = 0
         var minIndex = -1
         var maxIndex = -1
         var optionIndex = 0
         var maxPointValue = 0F
         var minPointValue = 0F
         val totalTime = 0L
         val strArray = Ktx.context.resources.getStringArray(R.array.week_string_array)
         list.forEach {
             //获取横坐标信息
             var xStr = it.dayOfMonth.toString()
             var isShowXStr = false
             if (!isMonthUi) {
                 xStr = strArray[optionIndex]
                 isShowXStr = true
             } else {
                 if (it.dayOfMonth == 1 || it.dayOfMonth % 5 == 0) {
                     isShowXStr = true
                 }
             }
             //创建图标信息
             var point: ReportCharPoint = if (it.isEmpty) {
                 ReportCharPoint(
                     AxisInfo(
                         optionIndex,
                         xStr = xStr,
                         hasXStr = isShowXStr
                     ), isEmpty = true
                 )
             } else {
                 optionAvail++
                 val time = if (isSleepTime) {
                     it.sleepStartTime ?: 0L
                 } else {
                     it.sleepEndTime ?: 0L
                 }
                 var rightY = 0F
                 DateFormatter.apply {
                     val cal = Calendar.getInstance().apply {
                         timeInMillis = time
                     }
                     val hour = cal[Calendar.HOUR_OF_DAY] * 1f
                     val minute = cal[Calendar.MINUTE] * 1f
                     rightY = hour + minute / 60
                 }
                 //凌晨入睡算作当晚最晚
                 val orderY = if (isSleepTime && rightY < 12) rightY + 24 else rightY
                 if (maxPointValue == 0F || orderY > maxPointValue) {
                     maxIndex = optionIndex
                     maxPointValue = orderY
                 }
                 if (minPointValue == 0F || orderY < minPointValue) {
                     minIndex = optionIndex
                     minPointValue = orderY
                 }
                 //组合坐标点信息
                 val timeStr = DateFormatter.formatDate(time, DateFormatter.TIP_DATE_PATTERN)
                 val textBottom = if (isSleepTime) {
                     DateFormatter.formatHourMinute(time) + " " + c_2.d(Ktx, R.string.blood_pressure_Sleep1)
                 } else {
                     DateFormatter.formatHourMinute(time) + " " + c_2.d(Ktx, R.string.blood_pressure_GetUp_Now)
                 }
                 ReportCharPoint(
                     AxisInfo(
                         optionIndex,
                         xStr = xStr,
                         hasXStr = isShowXStr
                     ),
                     time,
                     false,
                     timeStr,
                     textBottom,
                     pointY = rightY
                 )
             }
             optionIndex++
             uiList.add(point)
         }
         if (optionAvail > 1) {
             if (maxIndex != -1) {
                 val maxPoint = uiList[maxIndex]
                 maxPoint.type = TYPE_MAX
             }
             if (minIndex != -1) {
                 val minPoint = uiList[minIndex]
                 minPoint.type = TYPE_MIN
             }
         }
         //最大值
         var maxTimeStr = ""
         var minTimeStr = ""
         //平均时间
         var bestTimeStr = ""
         if (optionAvail >= 1) {
             maxTimeStr = TimeUtils.formatTimeOfDay(uiList[maxIndex].oriValue ?: 0L)
             minTimeStr = TimeUtils.formatTimeOfDay(uiList[minIndex].oriValue ?: totalTime)

             //平均数据均值
             var sinSum = 0.0
             var cosSum = 0.0
             for (temp in uiList) {
                 if (temp.isEmpty) continue
                 val angle = temp.pointY / 24.0 * 2 * PI
                 sinSum += sin(angle)
                 cosSum += cos(angle)
             }
             var averageValue = (atan2(sinSum, cosSum) / (2 * PI) * 24).toFloat()
             if (averageValue < 0) averageValue += 24
             var averageHour = averageValue.toInt()
             var averageMinutes = NumberUtils.roundFloat((averageValue - averageHour) * 60)
             if (averageMinutes >= 60) {
                 averageMinutes -= 60
                 averageHour++
             }
             averageHour %= 24
             if (AppSettings.timeFormat == 0) {
                 // 12 小时制
                 val displayHour = if (averageHour > 12) averageHour - 12 else if (averageHour == 0) 12 else averageHour
                 val suffix = if (averageHour >= 12) {
                     StringDecoder.decode("", "")
                 } else {
                     StringDecoder.decode("", "")
                 }
                 bestTimeStr = String.format(
                     StringDecoder.decode("", ""),
                     displayHour,
                     averageMinutes
                 ) + suffix
             } else {
                 bestTimeStr = String.format(
                     StringDecoder.decode("", ""),
                     averageHour,
                     averageMinutes
                 )
             }
         }
         return ReportUiInfo(uiList, maxTimeStr, minTimeStr, bestTimeStr)
     }
     /**
      * 睡眠时间
      */
     fun convSleepEntity2DurationPoint(
         list: MutableList<ReportSleepEntity>,
         isMonthUi: Boolean
     ): ReportUiInfo {
         val uiList = arrayListOf<ReportCharPoint>()
         var optionAvail = 0
         var optionIndex = 0
         var longestTime: Long = 0
         var shortestTime: Long = 0
         var longestIndex = -1
         var shortestIndex = -1

         val strArray = Ktx.context.resources.getStringArray(R.array.week_string_array)
         list.forEach {
             //获取横坐标信息
             var xStr = it.dayOfMonth.toString()
             var isShowXStr = false
             if (!isMonthUi) {
                 xStr = strArray[optionIndex]
                 isShowXStr = true
             } else {
                 if (it.dayOfMonth == 1 || it.dayOfMonth % 5 == 0) {
                     isShowXStr = true
                 }
             }
             //获取图表信息
             val point = if (it.isEmpty || it.duration == null || it.duration == 0L) {
                 ReportCharPoint(AxisInfo(optionIndex, xStr = xStr, hasXStr = isShowXStr), isEmpty = true)
             } else {
                 optionAvail++
                 val sleepTime = it.duration!!
                 if (longestTime == 0L || sleepTime > longestTime) {
                     longestIndex = optionIndex
                     longestTime = sleepTime
                 }
                 if (shortestTime == 0L || sleepTime < shortestTime) {
                     shortestIndex = optionIndex
                     shortestTime = sleepTime
                 }
                 //计算纵坐标
                 val shSh = DateFormatter.splitHourMinute(sleepTime)
                 val pointY = shSh.first + shSh.second / 60F
                 //组合顶部信息
                 val topStr = DateFormatter.formatDate(it.sleepStartTime ?: 0L, DateFormatter.TIP_DATE_PATTERN)

                 //组合底部信息
                 val bottomStr = Ktx.context.getString(
                     R.string.blood_pressure_Time2, completeZero(shSh.first), completeZero(
                         shSh.second
                     )
                 )

                 ReportCharPoint(
                     AxisInfo(
                         optionIndex,
                         xStr = xStr,
                         hasXStr = isShowXStr
                     ), sleepTime, false, topStr, tipLine2 = bottomStr,
                     pointY = pointY
                 )
             }
             uiList.add(point)
             optionIndex++
         }
         if (optionAvail > 1) {
             if (longestIndex != -1) {
                 val longestPoint = uiList[longestIndex]
                 longestPoint.type = TYPE_MAX
             }
             if (shortestIndex != -1) {
                 val shortestPoint = uiList[shortestIndex]
                 shortestPoint.type = TYPE_MIN
             }
         }
         //最大值
         var sleepDurationBottomStr1 = ""
         var sleepDurationBottomStr2 = ""
         var sleepDurationAverageStr = ""

         if (optionAvail >= 1) {
             var shSh = DateFormatter.splitHourMinute(uiList[longestIndex].oriValue ?: 0L)
             sleepDurationBottomStr1 = Ktx.context.getString(
                 R.string.blood_pressure_Time2,
                 completeZero(shSh.first),
                 completeZero(shSh.second)
             )
             shSh = DateFormatter.splitHourMinute(uiList[shortestIndex].oriValue ?: 0L)
             sleepDurationBottomStr2 = Ktx.context.getString(
                 R.string.blood_pressure_Time2,
                 completeZero(shSh.first),
                 completeZero(shSh.second)
             )
             //类似这里的js   uiList.reduce((acc, cur) => acc + cur.oriValue)
             var reduceSum = 0L
             for (temp in uiList) {
                 reduceSum += temp.oriValue ?: 0L
             }
             val reduceRst = reduceSum / optionAvail
             val resultSh = DateFormatter.splitHourMinute(reduceRst)
             sleepDurationAverageStr = Ktx.context.getString(
                 R.string.blood_pressure_Time2,
                 completeZero(resultSh.first),
                 completeZero(resultSh.second)
             )
         }
         return ReportUiInfo(
             uiList,
             sleepDurationBottomStr1,
             sleepDurationBottomStr2,
             sleepDurationAverageStr
         )
     }

     /**
      * 睡眠评分
      */
     fun convSleepEntity2ScorePoint(
         list: MutableList<ReportSleepEntity>,
         isMonthUi: Boolean
     ): ReportUiInfo {
         val uiList = arrayListOf<ReportCharPoint>()
         var optionAvail = 0 //有效数据
         var minIndex = -1
         var maxIndex = -1
         var optionIndex = 0
         var maxPointValue = 0
         var minPointValue = 0

         val strArray = Ktx.context.resources.getStringArray(R.array.week_string_array)
         list.forEach {
             //获取横坐标信息
             var xStr = it.dayOfMonth.toString()
             var isShowXStr = false
             if (isMonthUi) {
                 if (it.dayOfMonth == 1 || it.dayOfMonth % 5 == 0) {
                     isShowXStr = true
                 }
             } else {
                 xStr = strArray[optionIndex]
                 isShowXStr = true
             }
             //创建图标信息
             val point = if (it.isEmpty || it.score == null) {
                 ReportCharPoint(
                     AxisInfo(
                         optionIndex,
                         xStr = xStr,
                         hasXStr = isShowXStr
                     ), isEmpty = true
                 )
             } else {
                 optionAvail++
                 //获取图表信息
                 var value = it.score ?: 0
                 if (maxPointValue == 0 || value > maxPointValue) {
                     maxIndex = optionIndex
                     maxPointValue = value
                 }
                 if (minPointValue == 0 || value < minPointValue) {
                     minIndex = optionIndex
                     minPointValue = value
                 }
                 ReportCharPoint(
                     AxisInfo(
                         optionIndex,
                         xStr = xStr,
                         hasXStr = isShowXStr
                     ),
                     isEmpty = false,
                     tipLine1 = DateFormatter.formatDate(it.sleepStartTime ?: 0L, DateFormatter.TIP_DATE_PATTERN),
                     tipLine2 = "${value} ${c_2.d(Ktx, R.string.blood_pressure_Test10)}",
                     pointY = value.toFloat()
                 )
             }
             optionIndex++
             uiList.add(point)
         }
         if (optionAvail > 1) {
             if (maxIndex != -1) {
                 val maxPoint = uiList[maxIndex]
                 maxPoint.type = TYPE_MAX
             }
             if (minIndex != -1) {
                 val minPoint = uiList[minIndex]
                 minPoint.type = TYPE_MIN
             }
         }

         //最大值
         val maxSleepScoreStr = maxPointValue.toString()
         val minSleepScoreStr = minPointValue.toString()
         var averageScore = 0
         if (optionAvail >= 1) {
             //类似这里的js   uiList.reduce((acc, cur) => acc + cur.Y)
             var `val` = 0.0
             for (tmpPoint in uiList) {
                 `val` += tmpPoint.pointY
             }
             averageScore = NumberUtils.roundDouble(`val` / optionAvail)
         }
         val sleepScoreBottomStr = averageScore.toString()
         return ReportUiInfo(
             uiList,
             maxSleepScoreStr,
             minSleepScoreStr,
             sleepScoreBottomStr
         )
     }

     /**
      * 睡眠数据
      */
     fun convDbEntity2DbPoint(list: MutableList<ReportDbEntity>, isMonthUi: Boolean): ReportUiInfo {
         val uiList = arrayListOf<ReportCharPoint>()
         var optionAvail = 0
         var minIndex = -1
         var maxIndex = -1
         var optionIndex = 0
         var maxPointValue = 0
         var minPointValue = 0
         val strArray = Ktx.context.resources.getStringArray(R.array.week_string_array)
         list.forEach {
             var xStr = it.dayOfMonth.toString()
             var isShowXStr = false
             if (isMonthUi) {
                 if (it.dayOfMonth == 1 || it.dayOfMonth % 5 == 0) {
                     isShowXStr = true
                 }
             } else {
                 xStr = strArray[optionIndex]
                 isShowXStr = true
             }

             val point = if (it.isEmpty) {
                 ReportCharPoint(
                     AxisInfo(
                         optionIndex,
                         xStr = xStr,
                         hasXStr = isShowXStr
                     ), isEmpty = true
                 )
             } else {
                 optionAvail++
                 val value = it.averageDb
                 if (maxPointValue == 0 || value > maxPointValue) {
                     maxIndex = optionIndex
                     maxPointValue = value
                 }
                 if (minPointValue == 0 || value < minPointValue) {
                     minIndex = optionIndex
                     minPointValue = value
                 }

                 ReportCharPoint(
                     AxisInfo(
                         optionIndex,
                         xStr = xStr,
                         hasXStr = isShowXStr
                     ),
                     isEmpty = false,
                     tipLine1 = DateFormatter.formatDate(it.sleepStartTime ?: 0L, DateFormatter.TIP_DATE_PATTERN),
                     tipLine2 = Ktx.context.getString(R.string.blood_pressure_Sleep21, value.toString()),
                     pointY = value.toFloat()
                 )
             }
             optionIndex++
             uiList.add(point)
         }
         if (optionAvail > 1) {
             if (maxIndex != -1) {
                 val maxPoint = uiList[maxIndex]
                 maxPoint.type = TYPE_MAX
             }
             if (minIndex != -1) {
                 val minPoint = uiList[minIndex]
                 minPoint.type = TYPE_MIN
             }
         }

         //最大值
         var maxSleepNoiseStr = ""
         var minSleepNoiseStr = ""
         var sleepNoiseBottomStr = ""
         if (optionAvail >= 1) {
             maxSleepNoiseStr =
                 Ktx.app.getString(R.string.blood_pressure_Sleep21, maxPointValue.toString())
             minSleepNoiseStr =
                 Ktx.app.getString(R.string.blood_pressure_Sleep21, minPointValue.toString())
             var `val` = 0.0
             for (tmpPoint in uiList) {
                 `val` += tmpPoint.pointY
             }
             val resultStr = NumberUtils.roundDouble(`val` / optionAvail)
             sleepNoiseBottomStr =
                 Ktx.app.getString(R.string.blood_pressure_Sleep21, resultStr.toString())
         }
         return ReportUiInfo(uiList, maxSleepNoiseStr, minSleepNoiseStr, sleepNoiseBottomStr)
     }
 }

}
