package app.data

import androidx.core.content.ContextCompat
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.melrivan.db.SQLDatabase

/**
 * Heart-rate rules: the state a reading was taken in ([RecordStatus], stored as its [RecordStatus.code]
 * in HeartRateEntity.bmpStatus) and the level of the rate within that state ([Level]). Resting states
 * are split at 60 and 100 BPM, states of effort at 100, 140 and 170 BPM.
 */
object RecordStatusHolder {

    enum class RecordStatus(val code: Int, val labelRes: Int, val resting: Boolean) {
        DEFAULT(0, R.string.hr_status_default, true),
        RESTING(1, R.string.hr_status_resting, true),
        WAKE_UP(2, R.string.hr_status_wake_up, true),
        WALKING(3, R.string.hr_status_walking, false),
        EXERCISE(4, R.string.hr_status_exercise, false),
        RUNNING(5, R.string.hr_status_running, false),
        TRAINING(6, R.string.hr_status_training, false),
        BEFORE_SLEEP(7, R.string.hr_status_before_sleep, true);
    }

    /** A level; [index] is its place among the levels of its state, [range] the rates it holds. */
    enum class Level(
        val index: Int,
        val code: Int,
        val titleRes: Int,
        val descRes: Int,
        val thresholds: IntArray,
        val colorRes: Int,
        val range: IntRange
    ) {
        SLOW(0, 1, R.string.hr_level_slow, R.string.hr_level_slow_desc,
            intArrayOf(R.string.hr_tip_slow, R.string.hr_tip_slow_more), R.color.color_pressure_low, 0 until 60),
        NORMAL(1, 2, R.string.hr_level_normal, R.string.hr_level_normal_desc,
            intArrayOf(R.string.hr_tip_normal, R.string.hr_tip_normal_more), R.color.color_pressure_normal, 60..100),
        FAST(2, 3, R.string.hr_level_fast, R.string.hr_level_fast_desc,
            intArrayOf(R.string.hr_tip_fast, R.string.hr_tip_fast_more), R.color.color_pressure_high2, 101..300),
        LIGHT(0, 4, R.string.hr_level_light, R.string.hr_level_light_desc,
            intArrayOf(R.string.hr_tip_light), R.color.color_pressure_low, 0 until 100),
        MODERATE(1, 5, R.string.hr_level_moderate, R.string.hr_level_moderate_desc,
            intArrayOf(R.string.hr_tip_moderate), R.color.color_pressure_normal, 100 until 140),
        HARD(2, 6, R.string.hr_level_hard, R.string.hr_level_hard_desc,
            intArrayOf(R.string.hr_tip_hard), R.color.color_pressure_high1, 140 until 170),
        MAXIMUM(3, 7, R.string.hr_level_maximum, R.string.hr_level_maximum_desc,
            intArrayOf(R.string.hr_tip_maximum), R.color.color_pressure_high3, 170..300);

        val text: Int get() = titleRes
        val color: Int get() = ContextCompat.getColor(Ktx.app, colorRes)
    }

    /** The colours of the resting levels and of the effort levels, in level order. */
    val paletteA: List<Int> get() = listOf(Level.SLOW, Level.NORMAL, Level.FAST).map { it.color }
    val paletteB: List<Int> get() = listOf(Level.LIGHT, Level.MODERATE, Level.HARD, Level.MAXIMUM).map { it.color }

    private fun levelsOf(status: RecordStatus): List<Level> =
        if (status.resting) listOf(Level.SLOW, Level.NORMAL, Level.FAST)
        else listOf(Level.LIGHT, Level.MODERATE, Level.HARD, Level.MAXIMUM)

    /** The highest rate of each level of [status], in level order (the result page's bar has one section each). */
    fun getThresholds(status: RecordStatus): List<Int> = levelsOf(status).map { it.range.last }

    fun resolveLevel(context: RecordStatus, bmp: Int, thresholds: List<Int> = getThresholds(context)): Level {
        val levels = levelsOf(context)
        return levels.firstOrNull { bmp in it.range } ?: if (bmp < thresholds.first()) levels.first() else levels.last()
    }

    /**
     * The index card of the heart-rate result page: the stored readings by level (the first level of a
     * state is low, the second normal, the others high). [locked]: the card still shows its lock.
     */
    suspend fun loadRecord(locked: Boolean): PageSlot {
        val levels = SQLDatabase.getInstance().heartRateDao().queryAllEffective().mapNotNull { getLevel(it.bmpStatus, it.bmpValue) }
        return PageSlot(levels.size, levels.count { it.index >= 2 }, levels.count { it.index == 1 }, levels.count { it.index == 0 })
    }

    /** The level of a stored reading, from its state code and rate; null for an unknown state. */
    fun getLevel(status: Int, value: Int): Level? =
        RecordStatus.values().firstOrNull { it.code == status }?.let { resolveLevel(it, value) }
}
