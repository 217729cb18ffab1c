/*
 * Room DAO for article content rows: it can read all rows, read one row by id, or insert rows,
 * replacing any row whose key already exists.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * Every method is suspend, so callers must run it from a coroutine. insertOrUpdate returns one row
 * id for each entity passed in.
 */
@Dao
interface ArticlesContentDao {

    /**
     * 获取所有文章的内容
     *
     */
    @Query("select * from ArticlesContentEntity ")
    @Transaction
    suspend fun queryAll(): List<ArticlesContentEntity>

    /**
     * Declared with a non-null return type, so the caller expects a row with this id to exist.
     */
    @Query("select * from ArticlesContentEntity where id=:id")
    @Transaction
    suspend fun query(id: Int): ArticlesContentEntity

    /**
     * [entity]有冲突则更新，插入[entity]列表
     *
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(vararg entity: ArticlesContentEntity): List<Long>

}
