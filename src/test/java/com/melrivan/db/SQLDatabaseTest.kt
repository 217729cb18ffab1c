/*
 * Exercises the app's database singleton directly through its DAOs on the IO dispatcher, with one
 * entity family per test. Inserted rows are read back through the effective-only, time-filtered,
 * sorted and counted queries, and relations are checked for generated ids, foreign keys and
 * cascading deletes. In these tests, rows with delStatus = 0 are left out of every query named
 * Effective. The query coroutines and BloodPressureHelper are checked against the same rows. The
 * database is reset before and after each test.
 */
package com.melrivan.db

import android.database.sqlite.SQLiteConstraintException
import com.melrivan.db.entity.ColorStyle
import com.melrivan.db.entity.Frequency
import com.melrivan.db.entity.MarkEntity
import com.melrivan.db.entity.MarkState
import com.melrivan.db.entity.MedicationInfoEntity
import com.melrivan.db.entity.MedicationTimeEntity
import com.melrivan.db.entity.SleepClassifyEventEntity
import com.melrivan.db.entity.SleepEntity
import com.melrivan.db.entity.SleepUnDetectEntity
import com.melrivan.db.entity.TreatmentEntity
import com.melrivan.db.entity.TreatmentsWithAll
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import app.coroutine.HeartRateQueryCoroutine
import app.coroutine.bloodGlucoseQueryCoroutine
import com.melrivan.db.entity.AIDoctorConversationEntity
import com.melrivan.db.entity.AIDoctorMessageEntity
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.db.entity.BloodGlucoseEntity
import com.melrivan.db.entity.BloodPressureEntity
import com.melrivan.db.entity.ClockEntity
import com.melrivan.db.entity.ClockType
import com.melrivan.db.entity.HeartRateEntity
import com.melrivan.db.entity.MessageContent
import com.melrivan.db.entity.NewsEntity
import com.melrivan.db.entity.NewsPushStatusEntity
import com.melrivan.db.entity.PelbeNorEntity
import com.melrivan.db.entity.PelbeNorFileEntity
import com.melrivan.db.entity.save
import com.melrivan.model.NewsShowSource
import health.BloodPressureHelper
import health.BloodPressureHelper.Level
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tools.resetDatabase

@RunWith(RobolectricTestRunner::class)
class SQLDatabaseTest {
    /**
     * A getter rather than a stored value, so each use picks up the instance opened after
     * resetDatabase.
     */
    private val db get() = SQLDatabase.getInstance()

    /** A previous test's background work may open the database after its own reset, on that test's files. */
    @Before
    @After
    fun close() = resetDatabase()

    @Test
    fun heartRateRecordsOnTheAppsDatabaseFile() = runBlocking(Dispatchers.IO) {
        val app = RuntimeEnvironment.getApplication()
        // The open database is backed by melrivan.db in the app's database directory.
        assertEquals(app.getDatabasePath("melrivan.db").path, db.openHelper.writableDatabase.path)
        val dao = db.heartRateDao()
        // cid 3 is stored with delStatus = 0, which hides it from the effective queries below; the
        // other two keep the default.
        dao.insertOrUpdate(
            HeartRateEntity(cid = 1, bmpValue = 70, bmpStatus = 0, addTimeStamp = 1_000),
            HeartRateEntity(cid = 2, bmpValue = 90, bmpStatus = 1, addTimeStamp = 3_000),
            HeartRateEntity(cid = 3, bmpValue = 60, bmpStatus = 0, addTimeStamp = 2_000, delStatus = 0),
        )
        // Newest first by addTimeStamp: cid 2 (3000) comes before cid 1 (1000), and the deleted
        // cid 3 is missing.
        assertEquals(listOf(2L, 1L), dao.queryAllEffective().map { it.cid })
        // After 1500 only cid 2 (3000) qualifies; cid 3 (2000) would too, but it is deleted.
        assertEquals(listOf(2L), dao.queryGreaterThanByEffective(1_500).map { it.cid })
        // Status 0 matches cid 1 and cid 3, and cid 3 is deleted, so only cid 1 is returned.
        assertEquals(listOf(1L), dao.queryByStatusEffective(0).map { it.cid })
        // A count of 2 matches both rows after 1500, so this count includes the deleted cid 3
        // (2000) as well as cid 2 (3000).
        assertEquals(2, dao.queryCount(1_500))
        assertEquals(3_000L, dao.queryNewestTime())
        // The coroutine looks a record up by cid: cid 1 gives 70 and the deleted cid 3 gives null.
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
        // Deletion done as an update: the stored cid 3 is read back and written again with
        // delStatus = 0 through the same insertOrUpdate.
        dao.insertOrUpdate(dao.queryByCidEffective(3).single().copy(delStatus = 0))
        assertEquals(listOf(2L, 1L), dao.queryAllEffective().map { it.cid })
        // Only cid 2 (2000) remains after 1500, because cid 1 is at 1000 and cid 3 is now deleted.
        assertEquals(listOf(2L), dao.queryGreaterThanByEffective(1_500, 5).map { it.cid })
        assertEquals(7.9f, bloodGlucoseQueryCoroutine(2)!!.bloodGlucoseValue)
        // Deleted records are not returned by the lookup either.
        assertNull(bloodGlucoseQueryCoroutine(3))
    }

    @Test
    fun bloodPressureRecordsFilteredAndClassified() = runBlocking(Dispatchers.IO) {
        val dao = db.bloodPressureDao()
        // cid 3 is deleted and must not appear in any of the queries below.
        dao.insertOrUpdate(
            BloodPressureEntity(1, 0, 118, 76, 70, 1_000),
            BloodPressureEntity(2, 0, 135, 85, 80, 2_000),
            BloodPressureEntity(3, 0, 150, 95, 90, 3_000, delStatus = 0),
        )
        assertEquals(listOf(2L, 1L), dao.queryAllEffective().map { it.cid })
        // With the argument 1, only cid 2 of the two undeleted rows is returned.
        assertEquals(listOf(2L), dao.queryAllEffective(1).map { it.cid })
        assertEquals(listOf(2L), dao.queryGreaterThanByEffective(1_500).map { it.cid })
        assertEquals(2, dao.queryCount(1_500))
        // In newest-first order, cid 2 classifies as LEVEL_4 and cid 1 as LEVEL_2; first is the
        // level from classify's pair.
        assertEquals(listOf(Level.LEVEL_4, Level.LEVEL_2), dao.queryAllEffective().map { BloodPressureHelper.classify(it).first })
        // the higher category of the two values wins; low only when neither is high
        assertEquals(Level.LEVEL_6, BloodPressureHelper.levelOf(185, 70))
        // 30 on its own would be low, but 180 already puts the pair in LEVEL_5, so low does not
        // win.
        assertEquals(Level.LEVEL_5, BloodPressureHelper.levelOf(180, 30))
        assertEquals(Level.LEVEL_3, BloodPressureHelper.levelOf(125, 70))
        assertEquals(Level.LEVEL_1, BloodPressureHelper.levelOf(100, 55))
    }

    @Test
    fun newsItemWithItsSourceAndPushStatus() = runBlocking(Dispatchers.IO) {
        // Every optional field is empty; only the id, the publish time and the title derived from
        // the id differ.
        fun news(id: Long, time: Long) = NewsEntity(
            newsId = id, publishTime = time, linkUrl = null, title = "n$id", orgImgUrl = null, imgUrl = null,
            thumbnailUrl = null, videoUrl = null, content = null, mediaName = null, mediaIcon = null,
            contentTotalLength = 0, mediaHomeUrl = null, type = 0, author = null, voiceUrl = null, categoryId = null,
            isHot = 0, hotWordFlag = 0, tags = null, areaKeywords = null, srcImageWh = null, isTopic = 0,
            isRead = 0, readTime = 0, groupType = 0, commentCount = 0,
        )
        val newsDao = db.newsDao()
        newsDao.insert(news(1, 100), news(2, 300), news(3, 200))
        // The whole row of item 3 is replaced by a copy marked read, so queryRead returns it.
        newsDao.update(news(3, 200).copy(isRead = 1, readTime = 9))
        // Newest publishTime first: 2 (300), 3 (200), 1 (100), whatever the order of the ids asked
        // for.
        assertEquals(listOf(2L, 3L, 1L), newsDao.queryForIds(listOf(1, 2, 3)).map { it.newsId })
        assertEquals(listOf(3L), newsDao.queryRead().map { it.newsId })
        // Clears the read flag on every item, which leaves queryRead empty.
        newsDao.resetReadState()
        assertEquals(emptyList<NewsEntity>(), newsDao.queryRead())

        val sources = db.newsSourceDao()
        // convert ties an item to one show source; a lookup with the same id under another source
        // finds nothing.
        sources.insert(news(1, 100).convert(NewsShowSource.Push), news(2, 300).convert(NewsShowSource.Health))
        assertNotNull(sources.query(1, NewsShowSource.Push.id))
        assertNull(sources.query(1, NewsShowSource.Health.id))
        sources.clearList(NewsShowSource.Push.id)
        assertNull(sources.query(1, NewsShowSource.Push.id))

        val pushStatus = db.newsPushStatusDao()
        // The second entry is saved without a source and is found under Health below.
        pushStatus.save(NewsPushStatusEntity(1, NewsShowSource.Push.id, 100), NewsPushStatusEntity(2, publishTime = 300))
        pushStatus.update(pushStatus.query(1, NewsShowSource.Push.id)!!.copy(isShowed = 1))
        assertEquals(1, pushStatus.query(1, NewsShowSource.Push.id)!!.isShowed)
        // clearOut(200) drops entry 1, published at 100, and keeps entry 2, published at 300.
        pushStatus.clearOut(200)
        assertNull(pushStatus.query(1, NewsShowSource.Push.id))
        assertNotNull(pushStatus.query(2, NewsShowSource.Health.id))
    }

    @Test
    fun aiDoctorConversationWithItsMessages() = runBlocking(Dispatchers.IO) {
        // A template; conversationId 0 is replaced with the real id through copy.
        val message = AIDoctorMessageEntity(
            content = MessageContent.TextMessage("headache"), conversationId = 0, status = 1, timestamp = 5
        )
        val conversations = db.aiDoctorConversationDao()
        // insertOrUpdate returns the generated row ids, and the single id of the first
        // conversation becomes the messages' conversationId.
        val id = conversations.insertOrUpdate(AIDoctorConversationEntity(timestamp = 5)).single().toInt()
        conversations.insertOrUpdate(AIDoctorConversationEntity(timestamp = 9))
        val messages = db.aiDoctorMessageDao()
        messages.insertOrUpdate(message.copy(conversationId = id), message.copy(conversationId = id, timestamp = 6))
        // Newest conversation first: timestamp 9 before 5.
        assertEquals(listOf(9L, 5L), conversations.queryAllConversation()!!.map { it.timestamp })
        assertEquals(2, messages.count(id))
        // Counts are per conversation; the second conversation has no messages.
        assertEquals(0, messages.count(id + 1))
    }

    @Test
    fun sortedAndCountedQueriesOfTheScreens() = runBlocking(Dispatchers.IO) {
        val articles = db.articlesDao()
        // The helper's order goes to the seventh constructor argument and read to the last one.
        fun article(id: Int, type: Int, order: Int, read: Int) =
            ArticlesEntity(id, type, "", "", "t$id", null, order, 0, read)
        articles.insertOrUpdate(article(1, 1, 5, 0), article(2, 1, 9, 0), article(3, 1, 7, 1), article(4, 2, 8, 0))
        // queryAll sorts by order, highest first, across types: 2 (9), 4 (8), 3 (7), 1 (5).
        assertEquals(listOf(2, 4, 3, 1), articles.queryAll().map { it.id })
        // Unread articles of type 1, highest order first; article 3 is read and article 4 is of
        // type 2.
        assertEquals(listOf(2, 1), articles.queryByTypeAndNoRead(1, 5).map { it.id })
        assertEquals(listOf(2), articles.queryAll(1).map { it.id })

        val pelbeNor = db.pelbeNorDao()
        // The single generated id of the recording becomes the soundId of its files.
        val soundId = pelbeNor.insertPelbeNor(arrayOf(PelbeNorEntity(sleepId = 7, startTime = 1))).single()
        pelbeNor.insertPelbeNorFile(arrayOf(
            PelbeNorFileEntity(soundId = soundId, createTime = 1, snoreScore = 0.2f),
            PelbeNorFileEntity(soundId = soundId, createTime = 2, snoreScore = 0.9f),
            PelbeNorFileEntity(soundId = soundId, createTime = 3, snoreScore = 0.5f, isDetect = false),
        ))
        // Highest snoreScore first, and the file with isDetect = false is left out.
        assertEquals(listOf(0.9f, 0.2f), pelbeNor.queryPelbeNorFileBySnoreScore(soundId).map { it.snoreScore })
        // Found through the parent recording's sleepId 7, newest createTime first, again without
        // the undetected file.
        assertEquals(listOf(2L, 1L), pelbeNor.queryPelbeNorFileWithSleepId(7, isDesc = true)!!.map { it.createTime })

        val clocks = db.clockDao()
        clocks.insertOrUpdateRemindMark(ClockEntity(ClockType.SLEEP, 10), ClockEntity(ClockType.WAKE, 20))
        assertEquals(listOf(ClockType.SLEEP), clocks.queryClockEntity(0, 20).map { it.type })
    }

    @Test
    fun medicationTreatmentWithItsTimesAndMarks() = runBlocking(Dispatchers.IO) {
        val dao = db.treatmentsDao()
        val treatment = TreatmentEntity("Iron", 5_000, 0, 10_000, Frequency.WORKDAY, ColorStyle.STYLE_2)
        // One call stores the treatment with its medication and times; the times are 8 h and 20 h
        // expressed in milliseconds.
        dao.insertOrUpdate(arrayOf(TreatmentsWithAll(treatment,
            listOf(MedicationInfoEntity(0, "Ferrous", 30f, 1f, "tablet")),
            listOf(MedicationTimeEntity(0, 8 * 3_600_000L, true), MedicationTimeEntity(0, 20 * 3_600_000L, false)))))
        val saved = dao.query().single()
        // The times and the medication are tied to the new treatment's id.
        assertEquals(listOf(saved.treatment.id, saved.treatment.id), saved.medicationTimeList.map { it.treatmentId })
        assertEquals("Ferrous", saved.medicationInfoList.single().name)
        assertEquals(Frequency.WORKDAY, saved.treatment.frequency)

        // A mark refers to the treatment and to one of its times.
        dao.insertOrUpdateMark(MarkEntity(saved.treatment.id, saved.medicationTimeList[0].id, 6_000, MarkState.MARK))
        assertEquals(MarkState.MARK, dao.query().single().markList!!.single().state)
        // A mark must belong to a treatment that exists.
        try {
            dao.insertOrUpdateMark(MarkEntity(saved.treatment.id + 1, 0, 6_000, MarkState.MARK))
            // fail throws an AssertionError, which this catch does not take, so only the
            // constraint error lets the test go on.
            fail("a mark without its treatment was stored")
        } catch (expected: SQLiteConstraintException) {
        }
        // Deleting the treatment deletes its times, medication and marks with it.
        dao.delete(arrayOf(saved.treatment))
        assertTrue(dao.query().isEmpty())
        // Counted with raw SQL, because marks whose treatment is gone can no longer be reached
        // through query.
        assertEquals(0L, db.query("select count(*) from MarkEntity", null).use { it.moveToFirst(); it.getLong(0) })
    }

    @Test
    fun sleepRecordEndsWithItsClassifyEvents() = runBlocking(Dispatchers.IO) {
        val dao = db.sleepDao()
        // first() is the generated id of each new sleep record.
        val empty = dao.insertOrUpdateSleepEntity(SleepEntity(1_000, 0, true)).first()
        val night = dao.insertOrUpdateSleepEntity(SleepEntity(2_000, 0, true)).first()
        // Two classify events are attached to night only; empty gets none.
        dao.insertOrUpdateSleepClassifyEvent(SleepClassifyEventEntity(night, 80, 1, 3_000, 2),
            SleepClassifyEventEntity(night, 60, 1, 4_000, 1))
        // A night without classify events is dropped when it ends; one with events keeps its end.
        dao.deleteOrUpdateSleepEntity(empty, 9_000, saveState = true, isShort = false)
        dao.deleteOrUpdateSleepEntity(night, 9_000, saveState = true, isShort = false)
        assertNull(dao.query(empty))
        val ended = dao.query(night)!!
        assertEquals(9_000L, ended.endTime)
        // The night that keeps its end has events, so isEmptyEvent is false.
        assertFalse(ended.isEmptyEvent)
        // The report lists the ended night and nothing else.
        assertEquals(listOf(ended), dao.queryReport())
        assertEquals(2, dao.count(night))
        dao.delete(ended)
        // Deleting the night takes its two classify events with it.
        assertEquals(0, dao.count(night))
    }

    @Test
    fun undetectedSpanFoundByATimeWithinIt() = runBlocking(Dispatchers.IO) {
        val dao = db.sleepDao()
        val night = dao.insertOrUpdateSleepEntity(SleepEntity(2_000, 0, true)).first()
        // The span runs from 3000 to 5000, so a lookup at 4000 finds it and one at 6000 does not.
        dao.insertOrUpdateSleepUnDetectEntity(SleepUnDetectEntity(night, 3_000, 5_000, true))
        assertEquals(3_000L, dao.querySleepUnDetectEntityWithTime(4_000)?.startTime)
        assertNull(dao.querySleepUnDetectEntityWithTime(6_000))
    }
}
