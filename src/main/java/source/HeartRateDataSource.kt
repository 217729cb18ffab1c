package source

import app.data.RecordStatusHolder
import com.melrivan.db.entity.HeartRateEntity

/**
 * Sample heart-rate readings, one a day going back from now: the home's heart-rate chart draws them under its mask
 * (no readings yet, or the chart not yet unlocked), as the pressure and glucose cards draw app.coroutine's samples.
 */
object HeartRateDataSource {

    private const val DAY = 24L * 60 * 60 * 1000

    fun getAll(): List<HeartRateEntity> = listOf(72, 65, 88, 58, 95, 76, 104, 69).mapIndexed { i, bpm ->
        HeartRateEntity(
            cid = i + 1L, bmpValue = bpm, bmpStatus = RecordStatusHolder.RecordStatus.RESTING.code,
            addTimeStamp = System.currentTimeMillis() - i * DAY
        )
    }
}
