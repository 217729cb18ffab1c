/*
 * Builds fixed blood-glucose samples and turns them into chart data for a summary. sampleEntities
 * makes eight entities, each timestamp one day earlier than the one before. buildSummary
 * classifies each sample by its status and value to get a color, converts the value with
 * UnitType.MG_DL, and formats its time into a chart entry. It also tracks the highest value, then
 * reverses the entries so they run oldest first.
 */
package app.coroutine

import app.common.TimeUtils
import app.data.BloodGlucoseRecordTypes
import app.data.BloodGlucoseRecordTypes.BloodGlucoseRecord
import app.data.BloodGlucoseRecordTypes.UnitType
import chart.ChartEntry
import com.melrivan.db.entity.BloodGlucoseEntity
import strings.StringDecoder

/** Sample blood-glucose records, one per day going back from now. */
object BloodGlucoseSamples {

    @JvmStatic
    fun sampleEntities(): ArrayList<BloodGlucoseEntity> {
        // Offsets are days × 24 × 60 × 60 × 1000 ms, kept in Long by the L suffix; for example, 7
        // days gives 604,800,000 ms before now.
        val list = ArrayList<BloodGlucoseEntity>()
        list.add(BloodGlucoseEntity(1, 0, 60f, BloodGlucoseRecord.FASTING.code, System.currentTimeMillis()))
        list.add(BloodGlucoseEntity(2, 0, 109f, BloodGlucoseRecord.AFTER_MEAL.code, System.currentTimeMillis() - 1L * 24 * 60 * 60 * 1000))
        list.add(BloodGlucoseEntity(3, 0, 79f, BloodGlucoseRecord.BEFORE_SLEEP.code, System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000))
        list.add(BloodGlucoseEntity(1, 0, 60f, BloodGlucoseRecord.FASTING.code, System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000))
        list.add(BloodGlucoseEntity(2, 0, 109f, BloodGlucoseRecord.AFTER_MEAL.code, System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000))
        list.add(BloodGlucoseEntity(3, 0, 79f, BloodGlucoseRecord.BEFORE_SLEEP.code, System.currentTimeMillis() - 5L * 24 * 60 * 60 * 1000))
        list.add(BloodGlucoseEntity(1, 0, 60f, BloodGlucoseRecord.FASTING.code, System.currentTimeMillis() - 6L * 24 * 60 * 60 * 1000))
        list.add(BloodGlucoseEntity(2, 0, 109f, BloodGlucoseRecord.AFTER_MEAL.code, System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000))
        return list
    }

    /** Chart entries of at most ten samples, with the highest glucose value. */
    @JvmStatic
    fun buildSummary(): Pair<List<ChartEntry>, Float> {
        val entries = ArrayList<ChartEntry>()
        // Starts at 0f, so the result stays 0 unless some sample value is above zero.
        var maxBloodGlucoseValue = 0f
        val list = sampleEntities()
        for (p in list) {
            // Past the tenth entry the loop keeps iterating but adds nothing, and those samples
            // also no longer affect the maximum; with eight samples, all are taken.
            if (entries.size < 10) {
                val mSummaryData = BloodGlucoseRecordTypes
                    .classify(p.bloodGlucoseStatus, p.bloodGlucoseValue)
                // One classified color fills both color slots of the chart entry.
                val color = Pair(mSummaryData.color, mSummaryData.color)
                entries.add(
                    ChartEntry(
                        BloodGlucoseRecordTypes.convertValue(p.bloodGlucoseValue, UnitType.MG_DL).first.toFloat(),
                        color.second,
                        color.first,
                        TimeUtils.formatTime(p.addTimeStamp, StringDecoder.decode("", ""))
                    )
                )
                // Compares the raw stored value, not the converted value given to the chart, so
                // the maximum is in the entity's own unit.
                if (p.bloodGlucoseValue > maxBloodGlucoseValue) {
                    maxBloodGlucoseValue = p.bloodGlucoseValue
                }
            }
        }
        // Samples are listed newest first, so reversing puts the chart entries in oldest-to-newest
        // order.
        return Pair(entries.reversed(), maxBloodGlucoseValue)
    }
}
