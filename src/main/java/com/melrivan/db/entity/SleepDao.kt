/*
 * Room data-access interface for sleep sessions, their not-detected intervals and per-session
 * classification events, plus default methods that chain these queries with app-wide settings and
 * event posts. Room generates the annotated methods, and the default methods call them in sequence
 * inside @Transaction. deleteOrUpdateSleepEntity closes a session: the count of classification
 * events decides whether the row is kept or dropped, duration and average confidence go to MMKV
 * and AppSettings, and events go onto the application event bus. The two undetect methods read
 * AppSettings.currentSleepId, where -1 means no session, and write only when that session already
 * has classification events.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.tencent.mmkv.MMKV

import strings.StringDecoder

import events.PressureLogEvent
import events.SleepDataEvent
import events.SleepEndEvent

import kotlin.math.max

import logging.Logger

import settings.AppSettings

import app.common.MmkvStore

@Dao
interface SleepDao {

    /**
     * With REPLACE, a row whose primary key already exists is deleted and reinserted; the returned
     * list holds one row id per item, in argument order.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateSleepEntity(vararg items: SleepEntity): List<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateSleepUnDetectEntity(vararg items: SleepUnDetectEntity): List<Long>
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateSleepClassifyEvent(vararg items: SleepClassifyEventEntity): List<Long>

    @Transaction
    @Delete
    suspend fun delete(vararg items: SleepEntity)

    @Transaction
    @Update
    suspend fun update(item: SleepEntity)

    /**
     * Returns null when no row has this id.
     */
    @Transaction
    @Query("select * from SleepEntity where id =:id ")
    suspend fun query(id: Long): SleepEntity?

    @Transaction
    @Query("delete from SleepEntity where id =:id")
    suspend fun deleteSleepEntity(id: Long)

    /**
     * Newest session first; rows flagged isShort are left out.
     */
    @Transaction
    @Query("select * from SleepEntity WHERE isShort == 0 order by startTime desc")
    suspend fun queryAll(): List<SleepEntity>

    /**
     * By default this returns only intervals flagged isUnDetect, which setUnDetectEndEvent sets
     * when it gives an interval its end time.
     */
    @Transaction
    @Query("select * from SleepUnDetectEntity where sleepId =:sleepId and isUnDetect =:isUnDetect")
    suspend fun querySleepUnDetect(sleepId: Long, isUnDetect: Boolean = true): List<SleepUnDetectEntity>

    /**
     * Highest id first, so firstOrNull in the undetect methods picks the most recently inserted
     * interval for the session.
     */
    @Transaction
    @Query("select * from SleepUnDetectEntity where sleepId =:sleepId order by id desc")
    suspend fun querySleepUnDetectEntity(sleepId: Long): List<SleepUnDetectEntity>

    @Transaction
    @Query("select * from SleepClassifyEventEntity where sleepId =:sleepId")
    suspend fun querySleepClassifyEvent(sleepId: Long): List<SleepClassifyEventEntity>

    /**
     * The default methods use this as a gate: a session with no classification events is deleted
     * or gets no undetect writes.
     */
    @Transaction
    @Query("select count(*) from SleepClassifyEventEntity where sleepId =:sleepId")
    suspend fun count(sleepId: Long): Int


    /**
     * This is not suspend, so it blocks the caller; Room rejects queries on the main thread unless
     * the database allows them.
     */
    @Transaction
    @Query("select count(*) from SleepClassifyEventEntity where sleepId =:sleepId")
    fun countInWorkThread(sleepId: Long): Int


    /**
     * Matches an interval that contains the instant, with both bounds inclusive: start 100 and end
     * 200 match every time from 100 through 200. If several rows match, Room returns the first.
     */
    @Transaction
    @Query("SELECT * FROM SleepUnDetectEntity WHERE endTime >= :time AND startTime <= :time")
    suspend fun querySleepUnDetectEntityWithTime(time: Long): SleepUnDetectEntity?

    @Transaction
    @Query("SELECT * FROM SleepEntity WHERE isEmptyEvent == 0 AND isShort == 0 ORDER BY startTime DESC LIMIT 1")
    suspend fun queryReport(): List<SleepEntity>

    /**
     * Counts the same non-empty, non-short rows that queryReport picks its single latest row from.
     */
    @Transaction
    @Query("SELECT COUNT(*) FROM SleepEntity WHERE isEmptyEvent == 0 AND isShort == 0")
    suspend fun loadCount(): Int

    /**
     * Unlike loadCount, short sessions are counted too.
     */
    @Transaction
    @Query("SELECT COUNT(*) FROM SleepEntity WHERE isEmptyEvent == 0")
    suspend fun loadCountAll(): Int

    @Transaction
    @Query("delete from SleepEntity where startTime <= :from or startTime >= :to AND isShort == 0")
    suspend fun removeDataByOutOfRange(from: Long, to: Long)

    @Transaction
    @Query("SELECT COUNT(*) FROM SleepEntity WHERE startTime < :time AND isShort == 0")
    suspend fun hasPrevCount(time: Long): Int

    @Transaction
    @Query("SELECT COUNT(*) FROM SleepEntity WHERE endTime > :time AND isShort == 0")
    suspend fun hasNextCount(time: Long): Int

    /**
     * The window is half-open, so endTime must lie in [startTime, endTime); the latest end wins,
     * and the result is null if none match.
     */
    @Transaction
    @Query("SELECT * FROM SleepEntity WHERE endTime >= :startTime AND endTime < :endTime AND isShort == 1 ORDER BY endTime DESC LIMIT 1")
    suspend fun queryLatestSleepDataByEndTimeShort(startTime: Long, endTime: Long): SleepEntity?

    @Transaction
    @Query("SELECT * FROM SleepEntity WHERE endTime >= :startTime AND endTime < :endTime AND isShort == 0 ORDER BY endTime DESC LIMIT 1")
    suspend fun queryLatestSleepDataByEndTime(startTime: Long, endTime: Long): SleepEntity?

    @Transaction
    @Query("SELECT * FROM SleepEntity WHERE endTime >= :startTime AND endTime < :endTime ORDER BY endTime DESC LIMIT 1")
    suspend fun queryLatestSleepDataByEndTimeAll(startTime: Long, endTime: Long): SleepEntity?

    @Transaction
    @Query("SELECT * FROM SleepEntity WHERE startTime >= :startTime AND startTime < :endTime AND isShort == 0 ORDER BY startTime DESC LIMIT 1")
    suspend fun queryLatestSleepDataByStartTime(startTime: Long, endTime: Long): SleepEntity?

    //插入睡眠基本数据
    @Transaction
    suspend fun insetSleepEntityWithLimit(items: Array<SleepEntity>): List<Long> {
        // Spreads the array into the vararg REPLACE insert and returns its row ids.
        return insertOrUpdateSleepEntity(*items)
    }

    //删除或更新睡眠数据
    @Transaction
    suspend fun deleteOrUpdateSleepEntity(id: Long, endTime: Long, saveState: Boolean, isShort: Boolean) {
        // Negative ids are ignored, so a caller can pass -1 when nothing was stored.
        if (id < 0) {
            return
        }
        // With neither flag set, the session is deleted outright in the else branch at the end.
        if (saveState || isShort) {
            try {
                val count = count(id)
                // A non-short session without classification events is removed, but a short one
                // carries on even with zero events.
                if (count <= 0 && !isShort) {
                    deleteSleepEntity(id)
                    return
                }
                var duration = 0L
                val entity = query(id)
                // If no row exists, entity is null, duration stays 0 and no update happens, yet
                // the settings writes and events below still run.
                entity?.apply {
                    this.endTime = endTime
                    this.isEmptyEvent = false
                    // Start 1000 and end 4000 give 3000; an end before the start gives 0 rather
                    // than a negative value.
                    duration = max(0L, endTime - startTime)
                    // Without saveState, the new end time stays in memory until the short-session
                    // branch below writes it together with isShort.
                    if (saveState) {
                        update(this)
                    }
                }

                AppSettings.sleepChanged = true
                var ttl = 0
                AppSettings.lastSleepDuration = duration
                val durationKey = StringDecoder.decode("", "")
                // A failed MMKV write is only printed, so the remaining steps still run.
                try {
                    // Falls back to the default MMKV instance when the shared store is unset.
                    val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode(durationKey, duration)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Given the outer check, the else branch below runs only when saveState is false
                // and isShort is true.
                if (saveState || !isShort) {
                    val value = querySleepClassifyEvent(id)
                    var sum = 0
                    value.forEach {
                        sum += it.confidence
                    }
                    // The average is truncated: confidences 80, 90 and 95 sum to 265, and 265/3 =
                    // 88.33 is stored as 88. With no events, 0/0 in floats is NaN, and NaN.toInt()
                    // is 0.
                    ttl = (sum * 1.0F / value.size).toInt()
                    val confidenceKey = StringDecoder.decode("", "")
                    try {
                        val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode(confidenceKey, ttl)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Marks this id as the current session, which setUnDetectStartEvent and
                    // setUnDetectEndEvent read.
                    AppSettings.currentSleepId = id
                    AppSettings.sleepDetected = true

                    //检测到睡眠
                    val dataEvent = SleepDataEvent(id)
                    // Each post uses the event class name as its key on the shared bus.
                    val dataCore = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                    dataCore.e(SleepDataEvent::class.java.name, dataEvent)
                    Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    // 发送结束事件
                    val endEvent = SleepEndEvent(true)
                    val endCore = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                    endCore.e(SleepEndEvent::class.java.name, endEvent)
                } else {
                    entity?.apply {
                        // Once flagged short, the row drops out of queryAll, queryReport and
                        // loadCount.
                        this.isShort = true
                        update(this)
                        Logger.log(StringDecoder.decode("", ""), "PressureLog")
                        val pressureEvent = PressureLogEvent()
                        val pressureCore = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                        pressureCore.e(PressureLogEvent::class.java.name, pressureEvent)
                    }
                }
            } catch (e: Exception) {
                // Failures are only printed, and because the exception does not propagate, the
                // transaction still commits whatever was written before it.
                e.printStackTrace()
            }
        } else {
            deleteSleepEntity(id)
        }
    }

    //未探测到睡眠 结束时间
    @Transaction
    suspend fun setUnDetectEndEvent() {
        try {
            // -1 means there is no current session.
            if (AppSettings.currentSleepId == -1L) {
                return
            }
            val unDetectList = querySleepUnDetectEntity(AppSettings.currentSleepId)
            // Takes the latest interval for the session; with none, there is nothing to close.
            val unDetect = unDetectList.firstOrNull() ?: return
            val nowTime = System.currentTimeMillis()
            // Only an open interval (isUnDetect false) that started in the past is closed, by
            // flagging it and setting its end to now.
            if (unDetect.startTime >= 0 && !unDetect.isUnDetect && unDetect.startTime < nowTime) {
                unDetect.isUnDetect = true
                unDetect.endTime = nowTime
                if (AppSettings.currentSleepId == -1L) {
                    return
                }
                val count = count(AppSettings.currentSleepId)
                // The closed interval is saved only if the session has classification events;
                // otherwise the in-memory change is discarded.
                if (count > 0) {
                    insertOrUpdateSleepUnDetectEntity(unDetect)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //未探测到睡眠 开始时间
    @Transaction
    suspend fun setUnDetectStartEvent() {
        try {
            if (AppSettings.currentSleepId == -1L) {
                return
            }
            val nowTime = System.currentTimeMillis()
            val unDetectList = querySleepUnDetectEntity(AppSettings.currentSleepId)
            val unDetect = unDetectList.firstOrNull()
            // When an open interval already exists, its start moves to now instead of a new
            // interval being added.
            if (unDetect != null && unDetect.startTime >= 0 && !unDetect.isUnDetect && unDetect.startTime < nowTime) {
                unDetect.startTime = nowTime
                if (AppSettings.currentSleepId == -1L) {
                    return
                }
                val count = count(AppSettings.currentSleepId)
                if (count > 0) {
                    insertOrUpdateSleepUnDetectEntity(unDetect)
                }
                // Returning here means one call never both moves an interval and creates another.
                return
            }
            if (AppSettings.currentSleepId == -1L) {
                return
            }
            val count = count(AppSettings.currentSleepId)
            if (count > 0) {
                // Otherwise a new interval starting now is inserted, again only for a session that
                // has classification events.
                val recode = SleepUnDetectEntity(AppSettings.currentSleepId, nowTime)
                insertOrUpdateSleepUnDetectEntity(recode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
