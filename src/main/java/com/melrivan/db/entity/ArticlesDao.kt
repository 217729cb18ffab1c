/*
 * Room DAO for the article list. Queries filter rows by the isRead, isPushed and type columns, and
 * every query sorts by orderNum with the largest first. The flags are passed as ints, and the
 * queries with isRead =0 built in treat 0 as unread. Inserts replace rows whose key already
 * exists.
 */
package com.melrivan.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * Parameters are bound by name in the SQL, so the two query overloads that take flags differ in
 * argument order: one takes isRead then isPushed, the other takes isPushed, isRead, type. Callers
 * must pass values in the order each overload declares. The count and unReadCount limits go
 * straight into SQLite LIMIT. insertOrUpdate is the only method here that is not suspend, so it
 * runs on the calling thread.
 */
@Dao
interface ArticlesDao {

    //删除所有文章
    @Query("delete from ArticlesEntity")
    @Transaction
    suspend fun deleteAll()

    /**
     * 根据是否已读和是否推送获取文章,并排序
     */
    @Query("select * from ArticlesEntity where isRead =:isRead and isPushed =:isPushed order by orderNum desc")
    suspend fun query(isRead: Int, isPushed: Int): List<ArticlesEntity>

    /**
     * 根据是否已读获取文章,并排序
     *
     * @param isRead   是否已读
     */
    @Query("select * from ArticlesEntity where isRead =:isRead  order by orderNum desc")
    @Transaction
    suspend fun query(isRead: Int): List<ArticlesEntity>


    /**
     * 获取所有文章列表
     *
     */
    @Query("select * from ArticlesEntity order by orderNum desc")
    @Transaction
    suspend fun queryAll(): List<ArticlesEntity>

    /**
     * 获取指定数量的未读文章
     *
     */
    @Query("select * from ArticlesEntity where isRead =0 order by orderNum desc limit :unReadCount")
    @Transaction
    suspend fun queryAll(unReadCount: Int): List<ArticlesEntity>

    /**
     * 根据[type]获取文章（包括已读和未读）,并排序
     *
     * @param type  文章类别
     * @param count 文章数量
     *
     */
    @Query("select * from ArticlesEntity where type =:type order by orderNum desc  limit :count")
    @Transaction
    suspend fun queryByType(type: Int, count: Int): MutableList<ArticlesEntity>

    /**
     * 根据[type]获取未读文章,并排序
     *
     * @param type  文章类别
     * @param count 文章数量
     *
     */
    @Query("select * from ArticlesEntity where type =:type and isRead =0 order by orderNum desc limit :count")
    @Transaction
    suspend fun queryByTypeAndNoRead(type: Int, count: Int): MutableList<ArticlesEntity>

    /**
     * 根据[id]获取文章
     *
     * @param id  文章id
     */
    @Query("select * from ArticlesEntity where id =:id")
    @Transaction
    suspend fun queryFromId(id: Int): ArticlesEntity?


    /**
     * [entity]有冲突则更新，插入[entity]列表
     *
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertOrUpdate(vararg entity: ArticlesEntity): List<Long>

    /**
     * 根据是否推送和[type]获取文章,并排序
     *
     */
    @Query("select * from ArticlesEntity where isPushed =:isPushed and type=:type order by orderNum desc")
    @Transaction
    suspend fun queryNoPush(isPushed: Int, type: Int): MutableList<ArticlesEntity>

    /**
     * 根据是否已读、是否推送和[type]获取文章,并排序
     *
     */
    @Query("select * from ArticlesEntity where isRead =:isRead and isPushed =:isPushed and type=:type order by orderNum desc")
    @Transaction
    suspend fun query(
        isPushed: Int,
        isRead: Int,
        type: Int
    ): MutableList<ArticlesEntity>
}
