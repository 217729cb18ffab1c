/*
 * Creates seven fixed blood-pressure samples, each with a new id from Clock.newId() and a
 * timestamp one day earlier than the previous one. buildSummary classifies each record through
 * BloodPressureHelper, writes the level and color back onto the entity, and builds a two-value
 * chart entry with level text taken from the app context. It returns the entries oldest first,
 * together with the records found to have the highest contract and the lowest diastole.
 */
package app.coroutine

import app.common.TimeUtils
import health.BloodPressureHelper
import chart.ChartEntry
import time.Clock
import com.melrivan.db.entity.BloodPressureEntity
import strings.StringDecoder
import tracker.ActivityTracker

/**
 * Sample blood-pressure records, one per day going back from now.
 */
object BloodPressureSamples {

    @JvmStatic
    fun sampleEntities(): ArrayList<BloodPressureEntity> {
        val list = ArrayList<BloodPressureEntity>()
        list.add(BloodPressureEntity(Clock.newId(), 0, 180, 30, 78, System.currentTimeMillis()))
        list.add(BloodPressureEntity(Clock.newId(), 0, 109, 35, 80, System.currentTimeMillis() - 1L * 24 * 60 * 60 * 1000))
        list.add(BloodPressureEntity(Clock.newId(), 0, 150, 30, 85, System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000))
        list.add(BloodPressureEntity(Clock.newId(), 0, 120, 30, 85, System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000))
        list.add(BloodPressureEntity(Clock.newId(), 0, 170, 30, 85, System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000))
        list.add(BloodPressureEntity(Clock.newId(), 0, 150, 30, 85, System.currentTimeMillis() - 5L * 24 * 60 * 60 * 1000))
        list.add(BloodPressureEntity(Clock.newId(), 0, 90, 30, 85, System.currentTimeMillis() - 6L * 24 * 60 * 60 * 1000))
        return list
    }

    /** Chart entries of the samples, with the record of highest contract and the record of lowest diastole. */
    @JvmStatic
    fun buildSummary(): Triple<List<ChartEntry>, BloodPressureEntity, BloodPressureEntity> {
        val entries = ArrayList<ChartEntry>()
        var maxRecord: BloodPressureEntity? = null
        var minRecord: BloodPressureEntity? = null
        val sampleList = sampleEntities()
        for (p in sampleList) {
            val summaryData = BloodPressureHelper.classify(p)
            // Mutating the entity means the returned max and min records already carry their level
            // and color.
            p.level = summaryData.first
            p.color = summaryData.second
            entries.add(
                ChartEntry(
                    p.contract.toFloat(),
                    p.diastole.toFloat(),
                    summaryData.second,
                    summaryData.second,
                    TimeUtils.formatTime(p.addTimeStamp, StringDecoder.decode("", "")),
                    BloodPressureHelper.levelText(ActivityTracker.getAppContext(), summaryData.first)
                )
            )
            // Elvis binds tighter than >, so a null maxRecord compares against 0 and the first
            // record with a positive contract is taken; the strict > keeps the earlier record when
            // contracts tie.
            if (p.contract > maxRecord?.contract ?: 0) {
                maxRecord = p
            }
            // Reads as (minRecord?.diastole ?: 0) > p.diastole; because a null minRecord yields 0,
            // which positive diastoles never beat, the null check is what seeds the first record.
            // Strict > keeps the earlier record on ties.
            if (minRecord?.diastole ?: 0 > p.diastole || minRecord == null) {
                minRecord = p
            }
        }
        // The sample list is non-empty, so minRecord is always set on the first pass; maxRecord is
        // set as long as some contract is above 0, which every sample here meets.
        return Triple(entries.reversed(), maxRecord!!, minRecord!!)
    }
}
