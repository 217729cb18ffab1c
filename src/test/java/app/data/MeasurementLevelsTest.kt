/*
 * Checks the level classification in pairs. Each glucose value is classified both as fasting and
 * as after a meal, and each heart rate both as resting and as exercise, so the expected lists read
 * as boundary tables.
 */
package app.data

import app.data.BloodGlucoseRecordTypes.BloodGlucoseRecord
import app.data.BloodGlucoseRecordTypes.Level as L
import app.data.RecordStatusHolder.RecordStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The level rules: the same value falls in different levels by the situation it was taken in. */
@RunWith(RobolectricTestRunner::class)
class MeasurementLevelsTest {

    @Test
    fun glucoseBoundsFollowTheSituation() {
        val levels = listOf(69f, 70f, 100f, 126f, 140f, 200f).map {
            BloodGlucoseRecordTypes.classify(BloodGlucoseRecord.FASTING.code, it) to
                BloodGlucoseRecordTypes.classify(BloodGlucoseRecord.AFTER_MEAL.code, it)
        }
        // For example, 100 is prediabetes when fasting but normal after a meal, and at 140 the
        // after-meal level moves from normal to prediabetes.
        assertEquals(
            listOf(L.LOW to L.LOW, L.NORMAL to L.NORMAL, L.PREDIABETES to L.NORMAL, L.DIABETES to L.NORMAL,
                L.DIABETES to L.PREDIABETES, L.DIABETES to L.DIABETES),
            levels
        )
        // 100 mg/dL divided by about 18 gives 5.55, which is shown in mmol/L to one decimal as
        // 5.6.
        assertEquals("5.6" to "mmol/L", BloodGlucoseRecordTypes.format(100f, BloodGlucoseRecordTypes.UnitType.MMOL_L))
    }

    @Test
    fun heartRateLevelsFollowTheState() {
        val rates = listOf(59, 60, 100, 101, 140, 170)
        assertEquals(
            listOf("SLOW", "NORMAL", "NORMAL", "FAST", "FAST", "FAST"),
            rates.map { RecordStatusHolder.resolveLevel(RecordStatus.RESTING, it).name }
        )
        assertEquals(
            listOf("LIGHT", "LIGHT", "MODERATE", "MODERATE", "HARD", "MAXIMUM"),
            rates.map { RecordStatusHolder.resolveLevel(RecordStatus.EXERCISE, it).name }
        )
        assertEquals(null, RecordStatusHolder.getLevel(99, 70))
    }
}
