/*
 * Startup housekeeping: deletes dream rows older than thirty days, calls setUnDetectEndEvent on
 * sleep records, then applies recording configuration.
 */
package app.pressure

import android.text.format.DateUtils
import com.melrivan.db.SQLDatabase
import com.melrivan.record.SoundRecordManager
import com.frame.mvvm.base.Ktx
import time.Clock

suspend fun startTaskCoroutine() {
    // Cutoff equals now minus 2,592,000,000 ms (30 × 86,400,000).
    val sleepRealTime: Long = Clock.now() - (DateUtils.DAY_IN_MILLIS * 30)
    SQLDatabase.getInstance().dreamDao().deleteByTime(sleepRealTime)
    SQLDatabase.getInstance().sleepDao().setUnDetectEndEvent()
    SoundRecordManager.applyConfig(Ktx.app)
}
