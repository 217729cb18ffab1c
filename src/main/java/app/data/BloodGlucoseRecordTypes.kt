package app.data

import androidx.core.content.ContextCompat
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.melrivan.db.SQLDatabase
import com.tencent.mmkv.MMKV
import java.util.Locale

/**
 * Blood-glucose rules: the situation a reading was taken in ([BloodGlucoseRecord], stored as its code
 * in BloodGlucoseEntity.bloodGlucoseStatus), its level ([Level]: low below 70 mg/dL, then the
 * prediabetes and diabetes bounds of the situation: 100 and 126 fasting or before a meal, 140 and 200
 * otherwise), and the unit it is shown in ([UnitType]; values are stored in mg/dL).
 */
object BloodGlucoseRecordTypes {

    private const val KEY_UNIT = "blood_glucose_unit"
    private const val MG_PER_MMOL = 18f

    enum class BloodGlucoseRecord(val code: Int, val labelRes: Int, val bounds: IntArray) {
        DEFAULT(0, R.string.glucose_status_default, intArrayOf(70, 140, 200)),
        FASTING(1, R.string.glucose_status_fasting, intArrayOf(70, 100, 126)),
        BEFORE_MEAL(2, R.string.glucose_status_before_meal, intArrayOf(70, 100, 126)),
        AFTER_MEAL(3, R.string.glucose_status_after_meal, intArrayOf(70, 140, 200)),
        BEFORE_SLEEP(4, R.string.glucose_status_before_sleep, intArrayOf(70, 140, 200));
    }

    enum class Level(val titleRes: Int, val colorRes: Int) {
        LOW(R.string.glucose_level_low, R.color.color_pressure_low),
        NORMAL(R.string.glucose_level_normal, R.color.color_pressure_normal),
        PREDIABETES(R.string.glucose_level_prediabetes, R.color.color_pressure_high1),
        DIABETES(R.string.glucose_level_diabetes, R.color.color_pressure_high3);

        val color: Int get() = ContextCompat.getColor(Ktx.app, colorRes)
    }

    /**
     * The result page's kinds of explanation, one per [level]: the page shows the next of its [scores]
     * each time and counts them under [keySuffix].
     */
    enum class BloodGlucoseType(val code: Int, val level: Level, val scores: IntArray) {
        AM(1, Level.LOW, intArrayOf(R.string.glucose_tip_low)),
        MM(2, Level.NORMAL, intArrayOf(R.string.glucose_tip_normal)),
        PM(3, Level.PREDIABETES, intArrayOf(R.string.glucose_tip_prediabetes)),
        EM(4, Level.DIABETES, intArrayOf(R.string.glucose_tip_diabetes));

        val index: Int get() = ordinal
        val titleRes: Int get() = level.titleRes
        val label: Int get() = level.titleRes
        val keySuffix: Int get() = code
    }

    /** A reading's situation and kind of result. */
    class Record(val status: BloodGlucoseRecord, val type: BloodGlucoseType)

    /** The colours of the level bar, in level order. */
    val levels: List<Int> get() = Level.values().map { it.color }

    fun findRecord(status: Int, value: Float): Record = Record(
        BloodGlucoseRecord.values().firstOrNull { it.code == status } ?: BloodGlucoseRecord.DEFAULT,
        BloodGlucoseType.values()[classify(status, value).ordinal]
    )

    /** The index card of the result page: the stored readings, high from prediabetes up. [locked]: the card still shows its lock. */
    suspend fun loadRecord(locked: Boolean): PageSlot {
        val levels = SQLDatabase.getInstance().bloodGlucoseDao().queryAllEffective().map { classify(it.bloodGlucoseStatus, it.bloodGlucoseValue) }
        return PageSlot(levels.size, levels.count { it >= Level.PREDIABETES }, levels.count { it == Level.NORMAL }, levels.count { it == Level.LOW })
    }

    enum class UnitType(val label: String, val min: Float, val max: Float) {
        MG_DL("mg/dL", 18f, 630f), MMOL_L("mmol/L", 1f, 35f)
    }

    /** The unit the user reads values in. */
    fun current(): UnitType =
        UnitType.values().getOrNull(MMKV.defaultMMKV().decodeInt(KEY_UNIT, 0)) ?: UnitType.MG_DL

    /** The level of [value] (mg/dL) taken in the situation [status] (a [BloodGlucoseRecord] code). */
    fun classify(status: Int, value: Float): Level {
        val bounds = (BloodGlucoseRecord.values().firstOrNull { it.code == status } ?: BloodGlucoseRecord.DEFAULT).bounds
        return when {
            value < bounds[0] -> Level.LOW
            value < bounds[1] -> Level.NORMAL
            value < bounds[2] -> Level.PREDIABETES
            else -> Level.DIABETES
        }
    }

    /** [value] (mg/dL) in [unit] (the current one when null), and the unit's label. */
    fun convertValue(value: Float, unit: UnitType?): Pair<Float, String> {
        val target = unit ?: current()
        return Pair(if (target == UnitType.MG_DL) value else value / MG_PER_MMOL, target.label)
    }

    /** [value] (mg/dL) as text in [unit] (the current one when null), and the unit's label. */
    fun format(value: Float, unit: UnitType?): Pair<String, String> {
        val (converted, label) = convertValue(value, unit)
        val text = if ((unit ?: current()) == UnitType.MG_DL) converted.toInt().toString()
        else String.format(Locale.US, "%.1f", converted)
        return Pair(text, label)
    }

    /** A value typed in the current unit, in mg/dL. */
    fun toStored(typed: Float): Float = if (current() == UnitType.MG_DL) typed else typed * MG_PER_MMOL
}
