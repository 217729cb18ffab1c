package com.melrivan.db

import app.coroutine.HeartRateQueryCoroutine
import app.coroutine.bloodGlucoseQueryCoroutine
import com.melrivan.db.entity.AIDoctorConversationEntity
import com.melrivan.db.entity.AIDoctorMessageEntity
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.db.entity.BloodGlucoseEntity
import com.melrivan.db.entity.ClockEntity
import com.melrivan.db.entity.ClockType
import com.melrivan.db.entity.HeartRateEntity
import com.melrivan.db.entity.MessageContent
import com.melrivan.db.entity.PelbeNorEntity
import com.melrivan.db.entity.PelbeNorFileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SQLDatabaseTest {
    private val db get() = SQLDatabase.getInstance()

    @After
    fun close() {
        db.close()
        SQLDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun heartRateRecordsOnTheAppsDatabaseFile() = runBlocking(Dispatchers.IO) {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getDatabasePath("melrivan.db").path, db.openHelper.writableDatabase.path)
        val dao = db.heartRateDao()
        dao.insertOrUpdate(
            HeartRateEntity(cid = 1, bmpValue = 70, bmpStatus = 0, addTimeStamp = 1_000),
            HeartRateEntity(cid = 2, bmpValue = 90, bmpStatus = 1, addTimeStamp = 3_000),
            HeartRateEntity(cid = 3, bmpValue = 60, bmpStatus = 0, addTimeStamp = 2_000, delStatus = 0),
        )
        assertEquals(listOf(2L, 1L), dao.queryAllEffective().map { it.cid })
        assertEquals(listOf(2L), dao.queryGreaterThanByEffective(1_500).map { it.cid })
        assertEquals(listOf(1L), dao.queryByStatusEffective(0).map { it.cid })
        assertEquals(2, dao.queryCount(1_500))
        assertEquals(3_000L, dao.queryNewestTime())
        assertEquals(70, HeartRateQueryCoroutine(1).queryData()?.bmpValue)
        assertNull(HeartRateQueryCoroutine(3).queryData())
    }

    @Test
    fun bloodGlucoseRecordsFilteredByDelStatusAndTime() = runBlocking(Dispatchers.IO) {
        val dao = db.bloodGlucoseDao()
        dao.insertOrUpdate(
            BloodGlucoseEntity(cid = 1, bloodGlucoseValue = 5.4f, bloodGlucoseStatus = 1, addTimeStamp = 1_000),
            BloodGlucoseEntity(cid = 2, bloodGlucoseValue = 7.9f, bloodGlucoseStatus = 2, addTimeStamp = 2_000),
            BloodGlucoseEntity(cid = 3, bloodGlucoseValue = 6.1f, bloodGlucoseStatus = 1, addTimeStamp = 3_000),
        )
        dao.insertOrUpdate(dao.queryByCidEffective(3).single().copy(delStatus = 0))
        assertEquals(listOf(2L, 1L), dao.queryAllEffective().map { it.cid })
        assertEquals(listOf(2L), dao.queryGreaterThanByEffective(1_500, 5).map { it.cid })
        assertEquals(7.9f, bloodGlucoseQueryCoroutine(2)!!.bloodGlucoseValue)
        assertNull(bloodGlucoseQueryCoroutine(3))
    }

    @Test
    fun aiDoctorConversationWithItsMessages() = runBlocking(Dispatchers.IO) {
        val message = AIDoctorMessageEntity(
            content = MessageContent.TextMessage("headache"), conversationId = 0, status = 1, timestamp = 5
        )
        val conversations = db.aiDoctorConversationDao()
        val id = conversations.insertOrUpdate(AIDoctorConversationEntity(timestamp = 5)).single().toInt()
        conversations.insertOrUpdate(AIDoctorConversationEntity(timestamp = 9))
        val messages = db.aiDoctorMessageDao()
        messages.insertOrUpdate(message.copy(conversationId = id), message.copy(conversationId = id, timestamp = 6))
        assertEquals(listOf(9L, 5L), conversations.queryAllConversation()!!.map { it.timestamp })
        assertEquals(2, messages.count(id))
        assertEquals(0, messages.count(id + 1))
    }

    @Test
    fun sortedAndCountedQueriesOfTheScreens() = runBlocking(Dispatchers.IO) {
        val articles = db.articlesDao()
        fun article(id: Int, type: Int, order: Int, read: Int) =
            ArticlesEntity(id, type, "", "", "t$id", null, order, 0, read)
        articles.insertOrUpdate(article(1, 1, 5, 0), article(2, 1, 9, 0), article(3, 1, 7, 1), article(4, 2, 8, 0))
        assertEquals(listOf(2, 4, 3, 1), articles.queryAll().map { it.id })
        assertEquals(listOf(2, 1), articles.queryByTypeAndNoRead(1, 5).map { it.id })
        assertEquals(listOf(2), articles.queryAll(1).map { it.id })

        val pelbeNor = db.pelbeNorDao()
        val soundId = pelbeNor.insertPelbeNor(arrayOf(PelbeNorEntity(sleepId = 7, startTime = 1))).single()
        pelbeNor.insertPelbeNorFile(arrayOf(
            PelbeNorFileEntity(soundId = soundId, createTime = 1, snoreScore = 0.2f),
            PelbeNorFileEntity(soundId = soundId, createTime = 2, snoreScore = 0.9f),
            PelbeNorFileEntity(soundId = soundId, createTime = 3, snoreScore = 0.5f, isDetect = false),
        ))
        assertEquals(listOf(0.9f, 0.2f), pelbeNor.queryPelbeNorFileBySnoreScore(soundId).map { it.snoreScore })
        assertEquals(listOf(2L, 1L), pelbeNor.queryPelbeNorFileWithSleepId(7, isDesc = true)!!.map { it.createTime })

        val clocks = db.clockDao()
        clocks.insertOrUpdateRemindMark(ClockEntity(ClockType.SLEEP, 10), ClockEntity(ClockType.WAKE, 20))
        assertEquals(listOf(ClockType.SLEEP), clocks.queryClockEntity(0, 20).map { it.type })
    }
}
