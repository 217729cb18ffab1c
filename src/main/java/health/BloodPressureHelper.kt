package health

import android.content.Context
import androidx.core.content.ContextCompat
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import app.data.PageSlot
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.BloodPressureEntity

/**
 * Blood-pressure categories of a record, from its systolic ([BloodPressureEntity.contract]) and
 * diastolic ([BloodPressureEntity.diastole]) values: the higher category of the two, low below 90/60.
 */
object BloodPressureHelper {

    /** A category; [base] and [code] bound its systolic range, which the level bar shows. */
    enum class Level(val base: Int, val code: Int, val text: Int, val color: Int, val shallowColor: Int) {
        LEVEL_1(60, 90, R.string.blood_pressure_level_low, R.color.color_pressure_low, R.color.color_pressure_low_shallow),
        LEVEL_2(90, 120, R.string.blood_pressure_level_normal, R.color.color_pressure_normal, R.color.color_pressure_normal_shallow),
        LEVEL_3(120, 130, R.string.blood_pressure_level_elevated, R.color.color_pressure_small_high, R.color.color_pressure_small_high_shallow),
        LEVEL_4(130, 140, R.string.blood_pressure_level_stage1, R.color.color_pressure_high1, R.color.color_pressure_high1_shallow),
        LEVEL_5(140, 180, R.string.blood_pressure_level_stage2, R.color.color_pressure_high2, R.color.color_pressure_high2_shallow),
        LEVEL_6(180, 220, R.string.blood_pressure_level_crisis, R.color.color_pressure_high3, R.color.color_pressure_high3_shallow)
    }

    @JvmStatic
    fun levelOf(contract: Int, diastole: Int): Level = when {
        contract > 180 || diastole > 120 -> Level.LEVEL_6
        contract >= 140 || diastole >= 90 -> Level.LEVEL_5
        contract >= 130 || diastole >= 80 -> Level.LEVEL_4
        contract >= 120 -> Level.LEVEL_3
        contract < 90 || diastole < 60 -> Level.LEVEL_1
        else -> Level.LEVEL_2
    }

    /** The record's category and its colour. */
    @JvmStatic
    fun classify(entity: BloodPressureEntity): Pair<Level, Int> {
        val level = levelOf(entity.contract, entity.diastole)
        return Pair(level, ContextCompat.getColor(Ktx.app, level.color))
    }

    @JvmStatic
    fun levelText(context: Context, level: Level): String = context.getString(level.text)

    fun buildSnapshot(entity: BloodPressureEntity): Pair<Level, Int> = classify(entity)

    fun colorOf(context: Context, level: Level): Int = ContextCompat.getColor(context, level.color)

    /** The colours of the level bar, in level order. */
    val levelTable: Map<Level, Int> get() = Level.values().associateWith { ContextCompat.getColor(Ktx.app, it.color) }

    /** Each level's name and the explanations the result page shows in turn. */
    val levelRanges: Map<Level, Pair<Int, IntArray>> = mapOf(
        Level.LEVEL_1 to Pair(R.string.blood_pressure_level_low, intArrayOf(R.string.bp_tip_low)),
        Level.LEVEL_2 to Pair(R.string.blood_pressure_level_normal, intArrayOf(R.string.bp_tip_normal)),
        Level.LEVEL_3 to Pair(R.string.blood_pressure_level_elevated, intArrayOf(R.string.bp_tip_elevated)),
        Level.LEVEL_4 to Pair(R.string.blood_pressure_level_stage1, intArrayOf(R.string.bp_tip_stage1)),
        Level.LEVEL_5 to Pair(R.string.blood_pressure_level_stage2, intArrayOf(R.string.bp_tip_stage2)),
        Level.LEVEL_6 to Pair(R.string.blood_pressure_level_crisis, intArrayOf(R.string.bp_tip_crisis))
    )

    /** The index card of the result page: the stored readings, high from the elevated level up. [locked]: the card still shows its lock. */
    suspend fun loadIndexData(locked: Boolean): PageSlot {
        val levels = SQLDatabase.getInstance().bloodPressureDao().queryAllEffective().map { levelOf(it.contract, it.diastole) }
        return PageSlot(levels.size, levels.count { it >= Level.LEVEL_3 }, levels.count { it == Level.LEVEL_2 }, levels.count { it == Level.LEVEL_1 })
    }
}
