/*
 * Room data access for three tables: sound rows matched to a sleep by sleepId, file rows matched
 * to a sound by soundId, and volume rows matched to a file by soundFileId. Inserts replace on key
 * conflict, and reads and deletes go by those keys. Range deletes purge rows whose timestamps fall
 * outside a window. One default method chains two queries to go from a sleep to its files.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface PelbeNorDao {

    /**
     * On primary key conflict the old row is replaced; the returned list holds row ids in input
     * array order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertPelbeNor(sleepSounds: Array<PelbeNorEntity>): MutableList<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertPelbeNorFile(sleepSounds: Array<PelbeNorFileEntity>): MutableList<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertPelbeNorVolume(sleepSounds: Array<PelbeNorVolumeEntity>): MutableList<Long>

    @Query("select * from PelbeNorEntity where sleepId =:sleepId")
    @Transaction
    suspend fun queryPelbeNor(sleepId: Long): MutableList<PelbeNorEntity>

    @Query("delete from PelbeNorEntity where sleepId =:sleepId")
    @Transaction
    suspend fun deleteSleepEntity(sleepId: Long)

    /**
     * Volume rows keyed to these files are left untouched by this query.
     */
    @Query("delete from PelbeNorFileEntity where soundId =:soundId")
    @Transaction
    suspend fun deleteSleepFileEntity(soundId: Long)

    @Query("delete from PelbeNorFileEntity where id =:id")
    @Transaction
    suspend fun deleteSleepFileEntityWithId(id: Long)

    @Query("delete from PelbeNorVolumeEntity where soundFileId =:soundFileId")
    @Transaction
    suspend fun deleteSleepVolumeEntity(soundFileId: Long)

    /**
     * isDetect defaults to true, so omitting it returns detected files only; with no order by, row
     * order is left to SQLite.
     */
    @Query("select * from PelbeNorFileEntity where soundId =:soundId AND isDetect =:isDetect")
    @Transaction
    suspend fun queryPelbeNorFile(soundId: Long, isDetect: Boolean = true): MutableList<PelbeNorFileEntity>

    @Query("select * from PelbeNorFileEntity where soundId =:soundId AND isDetect =:isDetect order by id desc")
    @Transaction
    suspend fun queryPelbeNorFileDesc(soundId: Long, isDetect: Boolean = true): MutableList<PelbeNorFileEntity>

    @Query("select * from PelbeNorFileEntity where soundId =:soundId AND isDetect =:isDetect order by snoreScore desc")
    @Transaction
    suspend fun queryPelbeNorFileBySnoreScore(soundId: Long, isDetect: Boolean = true): MutableList<PelbeNorFileEntity>

    @Query("select * from PelbeNorFileEntity order by id desc")
    @Transaction
    suspend fun queryPelbeNorFileAll(): MutableList<PelbeNorFileEntity>

    /**
     * Returns null when no sound row exists for sleepId or its id is null, and an empty list when
     * the sound has no matching file rows.
     */
    @Transaction
    suspend fun queryPelbeNorFileWithSleepId(
        sleepId: Long,
        isDesc: Boolean = false
    ) : MutableList<PelbeNorFileEntity>? {
        val data = queryPelbeNor(sleepId)
        // If several sound rows share the sleepId, only the first is used.
        val sound = data.firstOrNull()
        val soundId = sound?.id
        return if (soundId == null) {
            null
        } else {
            // Both branches keep the default isDetect of true, so undetected files never come back
            // here.
            if (isDesc) {
                queryPelbeNorFileDesc(soundId)
            } else {
                queryPelbeNorFile(soundId)
            }
        }
    }

    @Query("select * from PelbeNorVolumeEntity where soundFileId =:soundFileId")
    @Transaction
    suspend fun queryPelbeNorVolume(soundFileId: Long): MutableList<PelbeNorVolumeEntity>

    @Query("select * from PelbeNorVolumeEntity where soundFileId in (:soundFileIds)")
    @Transaction
    suspend fun queryPelbeNorVolumes(soundFileIds: MutableList<Long>): MutableList<PelbeNorVolumeEntity>

    /**
     * Matches rows outside the window, boundaries included: with from=100 and to=200, startTime
     * 100 and 200 match but 150 does not; if from is not below to, every row matches.
     */
    @Query("select * from PelbeNorEntity where startTime <= :from or startTime >= :to")
    @Transaction
    suspend fun queryPelbeNorWithDuration(
        from: Long,
        to: Long
    ): MutableList<PelbeNorEntity>

    @Query("delete from PelbeNorEntity where startTime <= :from or startTime >= :to")
    @Transaction
    suspend fun removeSoundDataByOutOfRange(
        from: Long,
        to: Long
    )

    /**
     * Same window test as the sound purge, applied to createTime.
     */
    @Query("delete from PelbeNorFileEntity where createTime <= :from or createTime >= :to")
    @Transaction
    suspend fun removeFileDataByOutOfRange(
        from: Long,
        to: Long
    )

    @Query("delete from PelbeNorVolumeEntity where time <= :from or time >= :to")
    @Transaction
    suspend fun removeVolumeDataByOutOfRange(
        from: Long,
        to: Long
    )

}
