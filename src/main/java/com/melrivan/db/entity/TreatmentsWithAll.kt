/*
 * Room relation that loads one treatment with its medication info, medication time and mark rows
 * linked through treatmentId, plus two @Ignore fields kept only in memory. isNotOutOfDate checks
 * whether the treatment applies at an instant: it must be after startTime and within one day past
 * endTime, then the frequency decides.
 */
package com.melrivan.db.entity

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation
import app.common.TimeUtils
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

data class TreatmentsWithAll(
  @Embedded var treatment: TreatmentEntity,

  @Relation(parentColumn = "id", entityColumn = "treatmentId")
  var medicationInfoList: List<MedicationInfoEntity>,

  @Relation(parentColumn = "id", entityColumn = "treatmentId")
  var medicationTimeList: List<MedicationTimeEntity>,

  @Relation(parentColumn = "id", entityColumn = "treatmentId")
  var markList: List<MarkEntity>? = null
) {
  @Ignore
  var isSel = false

  @Ignore
  var medicationTimeOnList: List<MedicationTimeEntity>? = null

  fun isNotOutOfDate() = isNotOutOfDate(System.currentTimeMillis())

  fun isNotOutOfDate(nextTime: Long): Boolean {
    // With endTime T the upper bound is T + 86,400,000 ms, exclusive.
    if (!(treatment.startTime < nextTime && nextTime < treatment.endTime + TimeUnit.DAYS.toMillis(
        1
      ))
    ) return false
    return when (treatment.frequency) {
      Frequency.EVERY_DAY -> true
      Frequency.INTERVAL -> {
        val startDate = Date(treatment.startTime)
        val endDate = Date(nextTime)
        // whole days elapsed since the start of the treatment
        val days = try {
          val calendar = Calendar.getInstance()
          calendar.time = startDate
          val startMillis = calendar.timeInMillis
          calendar.time = endDate
          ((calendar.timeInMillis - startMillis) / 86400000).toString().toInt()
        } catch (e: Exception) {
          e.printStackTrace()
          0
        }
        // Whole days come from truncated millisecond division, so 36 hours gives 1 and fails while
        // 48 hours gives 2 and passes; an exception counts as 0 and passes.
        days % 2 == 0
      }
      Frequency.WORKDAY -> {
        // dayOfWeek below 6 is a workday, and WEEKEND takes the rest, so every day falls under
        // exactly one of the two.
        TimeUtils.dayOfWeek(nextTime) < 6
      }
      Frequency.WEEKEND -> {
        TimeUtils.dayOfWeek(nextTime) >= 6
      }
    }
  }


}
